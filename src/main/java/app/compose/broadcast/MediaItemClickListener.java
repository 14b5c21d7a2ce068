/*
 * Click handler tied to one Media item. On click it asks the MediaRemoveListener to remove exactly
 * that item, so each attachment row needs its own instance.
 */
package app.compose.broadcast;

import android.view.View;

import com.privivio.privivio.data.compose.Media;

public final class MediaItemClickListener implements View.OnClickListener {
    public final MediaAttachmentAdapter.MediaRemoveListener callbacks;
    public final Media item;

    public MediaItemClickListener(MediaAttachmentAdapter.MediaRemoveListener mediaRemoveListener, Media media) {
        this.callbacks = mediaRemoveListener;
        this.item = media;
    }

    @Override
    public final void onClick(View view) {
        callbacks.removeMedia(item);
    }
}
