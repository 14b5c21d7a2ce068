// OkDownload's listener base under the obfuscated name b.c0.a.h.m.b_2, on the stand-in
// com.liulishuo.okdownload.DownloadListener: a = taskStart, k = connectStart, i = connectEnd.
package b.c0.a.h.m;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.util.List;
import java.util.Map;

public abstract class b_2 implements DownloadListener {
    public abstract void a(DownloadTask task);

    public abstract void k(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    public abstract void i(DownloadTask task, int responseCode, int contentLength, Map<String, List<String>> responseHeaderFields);

    @Override
    public final void taskStart(DownloadTask task) {
        a(task);
    }

    @Override
    public final void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
        k(task, blockIndex, requestHeaderFields);
    }

    /**
     * In OkDownload, connectEnd is given the block index and then the response code; this stub
     * calls them responseCode and contentLength but passes them on in the same order.
     */
    @Override
    public final void connectEnd(DownloadTask task, int responseCode, int contentLength, Map<String, List<String>> responseHeaderFields) {
        i(task, responseCode, contentLength, responseHeaderFields);
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
    }
}
