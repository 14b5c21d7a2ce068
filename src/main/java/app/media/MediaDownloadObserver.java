/*
 * Reacts to download status updates for a MediaFullscreenActivity. While in progress it disables
 * the actions and shows the progress bar. On success it hides the bar, logs the path, asks the
 * media scanner to index the file and shows a toast. On failure it hides the bar and toasts the
 * error message.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import com.privivio.poop.commons.vo.Resource;
import app.ui.binding.MediaFullscreenBinding;

import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.privivio.R;

import h.p.c0;

import java.util.Objects;

import q.v.c.j_2;

public final class MediaDownloadObserver implements c0<Resource> {

    public final MediaFullscreenActivity activity;

    // Status ordinal: 0 in progress, 1 downloaded, 2 failed.
    @Override
    public final void a(Resource resource) {
        MediaFullscreenActivity activity = this.activity;
        MediaFullscreenActivity.Companion companion = MediaFullscreenActivity.Companion;
        Objects.requireNonNull(activity);
        // Ordinals follow the declaration order of the status enum, so reordering its constants
        // changes which branch runs. Any ordinal above 2 falls through with no effect.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    activity.setActionsEnabled(true);
                    MediaFullscreenBinding binding = activity.binding;
                    if (binding == null) {
                        j_2.l("binding");
                        // throw null raises NullPointerException when the binding has not been
                        // set.
                        throw null;
                    }
                    View progressBar = binding.progressBar;
                    j_2.d(progressBar, "binding.progressBar");
                    // Visibility 8 is View.GONE, which hides the bar.
                    progressBar.setVisibility(8);
                    String message = resource.message;
                    if (message == null) {
                        // A failure without a message still shows a toast, using this text.
                        message = "Unknown Error";
                    }
                    Toast.makeText(activity, message, 0).show();
                }
            } else {
                activity.setActionsEnabled(true);
                MediaFullscreenBinding binding = activity.binding;
                if (binding == null) {
                    j_2.l("binding");
                    throw null;
                }
                View progressBar = binding.progressBar;
                j_2.d(progressBar, "binding.progressBar");
                progressBar.setVisibility(8);
                y.a.a.d.d(j_2.j("file downloaded ", resource.data), new Object[0]);
                // resource.data is cast to String and used as the file path. Null MIME types let
                // the scanner infer the type from the file extension.
                MediaScannerConnection.scanFile(activity, new String[]{(String) resource.data}, null, MediaScanCompletedListener.INSTANCE);
                Toast.makeText(activity, activity.getString(R.string.download_successful), 0).show();
            }
        } else {
            // Actions stay disabled until status 1 or 2 arrives, and each of those re-enables
            // them.
            activity.setActionsEnabled(false);
            MediaFullscreenBinding binding = activity.binding;
            if (binding == null) {
                j_2.l("binding");
                throw null;
            }
            View progressBar = binding.progressBar;
            j_2.d(progressBar, "binding.progressBar");
            // Visibility 0 is View.VISIBLE.
            progressBar.setVisibility(0);
        }
    }

    public MediaDownloadObserver(MediaFullscreenActivity activity) {
        this.activity = activity;
    }
}
