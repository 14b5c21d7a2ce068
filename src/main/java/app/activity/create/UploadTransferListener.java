/*
 * Transfer callbacks for one upload: each call builds a message with the transfer id, its values
 * and the current thread name and passes it to y.a.a.d.d. Progress updates store a percentage on
 * the UploadProgressFile and on the view's progress bar. A COMPLETED state flips the file's flags,
 * refreshes the view and hands the selected school from preferences to the model's uiState.
 */
package app.activity.create;

import android.widget.ProgressBar;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.privivio.privivio.R;
import com.privivio.poop.ui.create.CreateActivityFragment;
import com.privivio.poop.ui.create.CreateActivityViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UploadTransferListener implements TransferListener {
    public final UploadProgressFile uploadProgressFile;
    public final UploadView view;
    public final CreateActivityFragment activity;

    public UploadTransferListener(UploadProgressFile uploadProgressFile, UploadView view, CreateActivityFragment activity) {
        this.uploadProgressFile = uploadProgressFile;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        String message = "onStateChanged() called with: id = [" + id + "], state = [" + state + "], thread = " + Thread.currentThread().getName();
        Object[] args = new Object[0];
        y.a.a.d.d(message, args);
        // Only COMPLETED changes any state; every other state just produces the message.
        if (state == TransferState.COMPLETED) {
            UploadProgressFile uploadProgressFile = this.uploadProgressFile;
            uploadProgressFile.uploadInProgress = false;
            uploadProgressFile.uploadComplete = true;
            UploadView.refreshUploadState(uploadProgressFile, view);
            CreateActivityViewModel model = activity.getViewModel();
            model.uiState.l(model.preferences.getSelectedSchool());
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // The float division gives a whole percentage rounded down: 512 of 2048 bytes is 0.25,
        // times 100 gives 25. With bytesTotal 0 the division gives infinity or NaN, which the cast
        // turns into Integer.MAX_VALUE or 0.
        int progress = (int)(bytesCurrent * 1.0f / bytesTotal * 100);
        String message = "onProgressChanged() called with: id = " + id + ", current = " + bytesCurrent + ", total = " + bytesTotal + ", progress = " + progress + ", thread = " + Thread.currentThread().getName();
        Object[] args = new Object[0];
        y.a.a.d.d(message, args);
        this.uploadProgressFile.progress = progress;
        ((ProgressBar)view.findViewById(R.id.progressBarMediaUploadProgress)).setProgress(progress);
    }

    @Override
    public void onError(int id, Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
    }
}
