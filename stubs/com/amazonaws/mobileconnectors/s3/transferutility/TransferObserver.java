// Stand-in for the AWS Android SDK's TransferObserver; a = setTransferListener (obfuscated name):
// the listener then hears the transfer's state, progress and errors.
package com.amazonaws.mobileconnectors.s3.transferutility;

import java.io.File;

public class TransferObserver {
    private final int id;
    private final String bucket;
    private final String key;
    private final File file;
    private TransferListener listener;

    /**
     * dbUtil is ignored in this stub, while the SDK's observer keeps it to reload its state and
     * byte counts from the table.
     */
    public TransferObserver(int id, TransferDBUtil dbUtil, String bucket, String key, File file, TransferListener listener) {
        this.id = id;
        this.bucket = bucket;
        this.key = key;
        this.file = file;
        if (listener != null) {
            a(listener);
        }
    }

    public void a(TransferListener listener) {
        synchronized (this) {
            if (this.listener != null) {
                TransferStatusUpdater.unregisterListener(id, this.listener);
            }
            this.listener = listener;
            TransferStatusUpdater.registerListener(id, listener);
        }
    }

    public int getId() {
        return id;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public String getAbsoluteFilePath() {
        return file.getAbsolutePath();
    }
}
