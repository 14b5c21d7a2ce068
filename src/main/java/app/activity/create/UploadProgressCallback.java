/*
 * An upload progress callback that turns byte counts into a whole percentage, records it on the
 * tracked file, and posts a UI update to the upload view. When the percentage reaches 100, it
 * marks the file as finished, posts a cleanup runnable, and passes the selected school from
 * preferences to uiState.l.
 */
package app.activity.create;

import app.util.StringBuilders;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.privivio.poop.ui.create.CreateActivityFragment;
import com.privivio.poop.ui.create.CreateActivityViewModel;

public final class UploadProgressCallback implements OSSProgressCallback {
    public final UploadProgressFile uploadProgressFile;
    public final CreateActivityAdapter.MediaAdapter.MediaHolder.UploadView view;
    public final CreateActivityFragment activity;

    public UploadProgressCallback(UploadProgressFile uploadProgressFile,
            CreateActivityAdapter.MediaAdapter.MediaHolder.UploadView view, CreateActivityFragment activity) {
        this.uploadProgressFile = uploadProgressFile;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onProgress(Object request, long currentSize, long totalSize) {
        // The percentage uses float arithmetic and is then truncated. 512 of 2048 bytes gives 25,
        // and 2047 of 2048 gives 99, so completion is seen only when the full size is reported.
        int progress = (int) (currentSize * 1.0F / totalSize * 100);
        String message = StringBuilders.builderOf("uploadFilesAliyun() called with: currentSize = ", currentSize,
                ", totalSize = ").append(totalSize).append(", progress = ").append(progress).toString();
        y.a.a.d.d(message, new Object[0]);
        uploadProgressFile.progress = progress;
        // post queues the runnable to run on the thread that owns the view, whichever thread
        // delivers the progress.
        view.post(new ProgressUpdateRunnable(progress, view));
        if (progress >= 100) {
            uploadProgressFile.uploadInProgress = false;
            uploadProgressFile.uploadComplete = true;
            view.post(new UploadCleanupRunnable(uploadProgressFile, view));
            CreateActivityViewModel viewModel = activity.getViewModel();
            viewModel.uiState.l(viewModel.preferences.getSelectedSchool());
        }
    }
}
