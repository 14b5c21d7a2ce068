package app.activity.create;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.privivio.privivio.R;

/** One attachment row of the form: the file with its upload progress. */
public class UploadView extends FrameLayout {
    public UploadView(Context context) {
        super(context);
    }

    /** Shows the progress bar while the file uploads, at its progress; hides it once done. */
    public static void refreshUploadState(UploadProgressFile file, UploadView view) {
        ProgressBar progressBar = view.findViewById(R.id.progressBarMediaUploadProgress);
        if (progressBar == null) return;
        progressBar.setVisibility(file.uploadInProgress && !file.uploadComplete ? View.VISIBLE : View.GONE);
        progressBar.setProgress(file.progress);
    }
}
