// Stand-in for OkDownload's com.liulishuo.okdownload.DownloadTask: enqueue() downloads the URL
// with OkHttp into the given file on a background thread and reports to the listener (on the main
// thread when autoCallbackToUIThread).
package com.liulishuo.okdownload;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask {
    static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "OkDownload");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;
    private final File file;
    private final int readBufferSize;
    private final boolean autoCallbackToUIThread;
    private final Map<String, List<String>> headerMapFields;
    private volatile Call call;
    private volatile Future<?> future;
    private volatile boolean canceled;

    /**
     * Only url, uri, readBufferSize, autoCallbackToUIThread, headerMapFields and filename are
     * used; priority, flush and sync sizes, wifiRequired, passIfAlreadyCompleted,
     * filenameFromResponse, connectionCount and pre-allocation are ignored here.
     */
    public DownloadTask(String url, Uri uri, int priority, int readBufferSize, int flushBufferSize, int syncBufferSize, int syncBufferIntervalMills,
                        boolean autoCallbackToUIThread, int minIntervalMillisCallbackProcess, Map<String, List<String>> headerMapFields,
                        String filename, boolean passIfAlreadyCompleted, boolean wifiRequired, Boolean filenameFromResponse,
                        Integer connectionCount, Boolean isPreAllocateLength) {
        this.url = url;
        File target = new File(uri.getPath());
        this.file = filename != null && target.isDirectory() ? new File(target, filename) : target;
        this.readBufferSize = readBufferSize > 0 ? readBufferSize : 4096;
        this.autoCallbackToUIThread = autoCallbackToUIThread;
        this.headerMapFields = headerMapFields;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    /**
     * A second enqueue while one runs starts another download into the same file, where OkDownload
     * ends the duplicate with SAME_TASK_BUSY.
     */
    public synchronized void enqueue(DownloadListener listener) {
        canceled = false;
        future = EXECUTOR.submit(() -> execute(listener));
    }

    public void cancel() {
        canceled = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
        Future<?> running = future;
        if (running != null) {
            running.cancel(true);
        }
    }

    private void execute(DownloadListener listener) {
        dispatch(() -> listener.taskStart(this));
        Request.Builder builder = new Request.Builder().url(url);
        Map<String, List<String>> requestHeaders = new HashMap<>();
        if (headerMapFields != null) {
            for (Map.Entry<String, List<String>> header : headerMapFields.entrySet()) {
                for (String value : header.getValue()) {
                    builder.addHeader(header.getKey(), value);
                }
                requestHeaders.put(header.getKey(), new ArrayList<>(header.getValue()));
            }
        }
        // One connection, block index 0, and no breakpoint resume here, where OkDownload can split
        // a download into blocks and resume it.
        dispatch(() -> listener.connectStart(this, 0, requestHeaders));
        try {
            call = CLIENT.newCall(builder.build());
            try (Response response = call.execute()) {
                Map<String, List<String>> responseHeaders = response.headers().toMultimap();
                int contentLength = (int) response.body().contentLength();
                int code = response.code();
                dispatch(() -> listener.connectEnd(this, code, contentLength, responseHeaders));
                if (!response.isSuccessful()) {
                    throw new IOException("Response code " + code + " for " + url);
                }
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                byte[] buffer = new byte[readBufferSize];
                try (InputStream in = response.body().byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            dispatch(() -> listener.taskEnd(this, EndCause.COMPLETED, null));
        } catch (Exception e) {
            EndCause cause = canceled ? EndCause.CANCELED : EndCause.ERROR;
            dispatch(() -> listener.taskEnd(this, cause, cause == EndCause.ERROR ? e : null));
        }
    }

    private void dispatch(Runnable callback) {
        if (autoCallbackToUIThread && Looper.getMainLooper() != null) {
            new Handler(Looper.getMainLooper()).post(callback);
        } else {
            callback.run();
        }
    }
}
