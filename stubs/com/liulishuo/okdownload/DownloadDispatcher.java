// Stand-in for OkDownload's download dispatcher (cancel a task).
package com.liulishuo.okdownload;

public class DownloadDispatcher {
    public void cancel(DownloadTask task) {
        if (task != null) {
            task.cancel();
        }
    }
}
