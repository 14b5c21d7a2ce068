/*
 * Forwards a tap on a media item's edit control to the album adapter's callback, passing the media
 * this listener was built with.
 */
package app.brirorel;

import android.view.View;

import com.privivio.privivio.data.album.Media;

public final class MediaEditClickListener implements View.OnClickListener {
  public final AlbumMediaAdapter fragment;
  public final Media media;

  public MediaEditClickListener(AlbumMediaAdapter fragment, Media media) {
    this.fragment = fragment;
    this.media = media;
  }

  @Override
  public final void onClick(View it) {
    // The callback is fetched anew on each click rather than stored at construction.
    fragment.getCallback().onEditMedia(media);
  }
}
