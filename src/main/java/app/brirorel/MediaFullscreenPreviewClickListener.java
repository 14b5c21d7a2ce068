/*
 * Opens a media item's preview in MediaFullscreenActivity when clicked. The intent uses the item
 * view's context, the media converted by toCommonMedia and the flag true, and it is started from
 * that same context.
 */
package app.brirorel;

import android.content.Context;
import android.view.View;

import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.album.MediaKt;

/** View full screen Media on Item Click. */
public final class MediaFullscreenPreviewClickListener implements View.OnClickListener {
  public final AlbumMediaAdapter.AlbumMediaItemView container;
  public final Media media;

  public MediaFullscreenPreviewClickListener(AlbumMediaAdapter.AlbumMediaItemView container, Media media) {
    this.container = container;
    this.media = media;
  }

  @Override
  public final void onClick(View it) {
    // Both context lookups read the captured item view rather than the clicked view passed to
    // onClick.
    Context context = container.getContext();
    MediaFullscreenActivity.Companion companion = MediaFullscreenActivity.Companion;
    Context intentContext = container.getContext();
    context.startActivity(
        companion.createIntent(intentContext, MediaKt.toCommonMedia(media), true));
  }
}
