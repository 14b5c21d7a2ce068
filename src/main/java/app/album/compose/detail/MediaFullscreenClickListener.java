/*
 * Starts the fullscreen media activity for the item shown in a media row. The wrapped Media is
 * converted with MediaKt.toCommonMedia, and the Intent is built through MediaFullscreenActivity's
 * companion.
 */
package app.album.compose.detail;

import android.content.Context;
import android.view.View;

import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.privivio.data.album.MediaKt;

public final class MediaFullscreenClickListener implements View.OnClickListener {
    public final MediaDetailAdapter.MediaItemView mediaItemView;
    public final EditMediaEvent editMedia;

    public MediaFullscreenClickListener(MediaDetailAdapter.MediaItemView mediaItemView, EditMediaEvent editMediaEvent) {
        this.mediaItemView = mediaItemView;
        this.editMedia = editMediaEvent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaDetailAdapter.MediaItemView mediaItemView = this.mediaItemView;
        EditMediaEvent editMediaEvent = this.editMedia;
        Context context = mediaItemView.getContext();
        MediaFullscreenActivity.Companion companion = MediaFullscreenActivity.Companion;
        Context viewContext = mediaItemView.getContext();
        // Both the context that starts the activity and the one passed to createIntent come from
        // the row view, and the conversion runs again on each click.
        context.startActivity(companion.createIntent(viewContext, MediaKt.toCommonMedia(editMediaEvent.media), false));
    }
}
