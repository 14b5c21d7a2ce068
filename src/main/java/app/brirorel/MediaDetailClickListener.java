package app.brirorel;

import android.view.View;

import com.privivio.privivio.data.album.Media;

/**
 * Forwards a click on one media item to the adapter's listener as a detail request.
 */
public final class MediaDetailClickListener implements View.OnClickListener {
  public final AlbumMediaAdapter fragment;
  public final Media media;

  public MediaDetailClickListener(AlbumMediaAdapter fragment, Media media) {
    this.fragment = fragment;
    this.media = media;
  }

  @Override
  public final void onClick(View it) {
    fragment.getCallback().onMediaListChanged(m.h.c0.a.c0(media));
  }
}
