/*
 * Runnable that sets the upload progress bar inside an UploadView to a value fixed when the
 * runnable was made, so the update can be run later from a Runnable queue.
 */
package app.activity.create;

import android.widget.ProgressBar;

import com.privivio.privivio.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateRunnable implements Runnable {
    public final int progress;
    public final UploadView owner;

    @Override
    public final void run() {
        int progress = this.progress;
        UploadView owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((ProgressBar)owner.findViewById(R.id.progressBarMediaUploadProgress)).setProgress(progress);
    }

    public ProgressUpdateRunnable(int progress, UploadView owner) {
        this.progress = progress;
        this.owner = owner;
    }
}
