/*
 * Runnable that calls UploadView.refreshUploadState for the file and view it was created with, so
 * the refresh can be scheduled to run later instead of in place.
 */
package app.activity.create;

import kotlin.jvm.internal.Intrinsics;

public final class UploadCleanupRunnable implements Runnable {
    public final UploadProgressFile uploadProgressFile;
    public final UploadView owner;

    @Override
    public final void run() {
        UploadProgressFile uploadProgressFile = this.uploadProgressFile;
        UploadView owner = this.owner;
        // Both captured values are checked non-null before the refresh runs.
        Intrinsics.checkNotNullParameter(uploadProgressFile, "$uploadProgressFile");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        UploadView.refreshUploadState(uploadProgressFile, owner);
    }

    public UploadCleanupRunnable(UploadProgressFile uploadProgressFile, UploadView owner) {
        this.uploadProgressFile = uploadProgressFile;
        this.owner = owner;
    }
}
