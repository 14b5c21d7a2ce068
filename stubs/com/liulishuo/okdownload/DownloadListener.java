// Stand-in for OkDownload's com.liulishuo.okdownload.DownloadListener (the callbacks this
// stand-in gives).
package com.liulishuo.okdownload;

import com.liulishuo.okdownload.core.cause.EndCause;

import java.util.List;
import java.util.Map;

/**
 * Unlike OkDownload's, no breakpoint, fetch or progress callbacks here.
 */
public interface DownloadListener {
    void taskStart(DownloadTask task);

    void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    void connectEnd(DownloadTask task, int responseCode, int contentLength, Map<String, List<String>> responseHeaderFields);

    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);
}
