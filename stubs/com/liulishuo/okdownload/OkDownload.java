// Stand-in for OkDownload's com.liulishuo.okdownload.OkDownload (the shared instance and its
// dispatcher).
package com.liulishuo.okdownload;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final DownloadDispatcher dispatcher = new DownloadDispatcher();

    public static OkDownload with() {
        return INSTANCE;
    }

    public DownloadDispatcher downloadDispatcher() {
        return dispatcher;
    }
}
