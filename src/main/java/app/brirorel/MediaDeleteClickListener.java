package app.brirorel;

import android.view.View;

import com.privivio.privivio.data.album.Media;

/**
 * Forwards a click on the Delete button to the adapter's callback, to delete this one media item.
 */
public final class MediaDeleteClickListener implements View.OnClickListener {
  public final AlbumMediaAdapter fragment;
  public final Media media;

  public MediaDeleteClickListener(AlbumMediaAdapter fragment, Media media) {
    this.fragment = fragment;
    this.media = media;
  }

  @Override
  public final void onClick(View it) {
    fragment.getCallback().onDeleteMedias(m.h.c0.a.c0(media));
  }
}
