/*
 * Runnable that, when run, shows a media item's current upload progress as a percentage in the
 * textViewProgress label of its preview view.
 */
package app.compose.handlers;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProgressRunnable implements Runnable {
    public final Media media;
    public final ComposeAdapter.MediasPreviewView.MediasAdapter.MediaView layout;

    public UpdateProgressRunnable(ComposeAdapter.MediasPreviewView.MediasAdapter.MediaView mediaView, Media media2) {
        layout = mediaView;
        media = media2;
    }

    @Override
    public final void run() {
        RelativeLayout mediaView = layout;
        Media media2 = media;
        Intrinsics.checkNotNullParameter(mediaView, "this$0");
        // The progress is read when the runnable executes, not when it is built, so a value of 42
        // at run time shows as "42%".
        Intrinsics.checkNotNullParameter(media2, "$media");
        ((TextView) mediaView.findViewById(R.id.textViewProgress)).setText(media2.getUploadProgress() + "%");
    }
}
