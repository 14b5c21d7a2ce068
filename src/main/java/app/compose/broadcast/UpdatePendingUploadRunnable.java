/*
 * Runnable that shows a media row's pending-upload overlay while its Media is not uploaded and
 * hides it otherwise. isUploaded is read when run executes, not at construction, so the overlay
 * matches the upload state at that moment.
 */
package app.compose.broadcast;

import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;

public final class UpdatePendingUploadRunnable implements Runnable {
    public final MediaAttachmentAdapter.MediaItemView layout;
    public final Media item;

    public UpdatePendingUploadRunnable(MediaAttachmentAdapter.MediaItemView mediaItemView, Media media) {
        this.layout = mediaItemView;
        this.item = media;
    }

    @Override
    public final void run() {
        View frameLayoutPendingUpload = layout.findViewById(R.id.frameLayoutPendingUpload);
        frameLayoutPendingUpload.setVisibility(!item.isUploaded() ? View.VISIBLE : View.GONE);
    }
}
