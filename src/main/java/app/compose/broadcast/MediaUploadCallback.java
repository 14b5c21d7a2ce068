/*
 * Relays upload events for one Media to its row. Each callback posts a runnable to the row's
 * frameLayoutPendingUpload, so the UI change runs on the main thread whatever thread reports the
 * event.
 */
package app.compose.broadcast;

import android.widget.FrameLayout;

import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;

public final class MediaUploadCallback implements MediaAttachmentAdapter.UploadProgressListener {
    public final MediaAttachmentAdapter.MediaItemView itemView;
    public final Media media;

    public MediaUploadCallback(MediaAttachmentAdapter.MediaItemView mediaItemView, Media media) {
        this.itemView = mediaItemView;
        this.media = media;
    }

    @Override
    public void onUploadStarted() {
        ((FrameLayout) this.itemView.findViewById(R.id.frameLayoutPendingUpload)).post(new UpdateUploadProgressRunnable(this.itemView, this.media));
    }

    @Override
    public void onUploadFailed(String str) {
        ((FrameLayout) this.itemView.findViewById(R.id.frameLayoutPendingUpload)).post(new SetProgressTextRunnable(this.itemView, str));
    }

    @Override
    public void onUploadComplete() {
        ((FrameLayout) this.itemView.findViewById(R.id.frameLayoutPendingUpload)).post(new UpdatePendingUploadRunnable(this.itemView, this.media));
    }
}
