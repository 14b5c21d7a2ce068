/*
 * Flips one media item's favorite flag when its favorite button is clicked. It updates that
 * button's selected state in the item view and reports the new state with the media id to the
 * adapter's callback.
 */
package app.brirorel;

import android.view.View;
import android.widget.ImageButton;

import com.privivio.privivio.R;
import com.privivio.privivio.data.album.Media;

/** Toggle Media favorite on Item Click. */
public final class MediaFavoriteClickListener implements View.OnClickListener {
  public final Media media;
  public final AlbumMediaAdapter.AlbumMediaItemView holder;
  public final AlbumMediaAdapter fragment;

  public MediaFavoriteClickListener(
      Media media,
      AlbumMediaAdapter.AlbumMediaItemView holder,
      AlbumMediaAdapter fragment) {
    this.media = media;
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    // Media without an id is left unchanged and nothing is reported.
    if (media.getId() != null) {
      Boolean favorite = media.isFavorite();
      // A null flag stays null and is then shown and reported as not favorite; true becomes false
      // and false becomes true.
      media.setFavorite(favorite == null ? null : Boolean.valueOf(!favorite.booleanValue()));
      ImageButton button = (ImageButton) holder.findViewById(R.id.imageButtonStartFavorite);
      button.setSelected(Boolean.TRUE.equals(media.isFavorite()));
      fragment.getCallback().onFavoriteChanged(Boolean.TRUE.equals(media.isFavorite()), media.getId());
    }
  }
}
