/*
 * Toggles the album-wide favorite flag when its button is clicked and pushes the new value to the
 * favorite button and to every media item in the fragment's adapter. It then hands m.h.c0.a.Z a
 * lambda that calls favoriteAlbum with the view model, album id and new flag. The same Album
 * instance is read back after the flip, so each later step sees the new value.
 */
package app.brirorel;

import android.view.View;

import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.ui.brirorel.BriroRelFragment;
import com.privivio.privivio.ui.brirorel.BriroRelViewModel;

import java.util.Iterator;

public final class AlbumFavoriteAllClickListener implements View.OnClickListener {
  public final Album album;
  public final BriroRelFragment fragment;

  public AlbumFavoriteAllClickListener(Album album, BriroRelFragment fragment) {
    this.album = album;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    Boolean allFav = album.getAllFav();
    // A null flag stays null, and the Boolean.TRUE.equals checks below then treat it as not
    // favorite; true becomes false and false becomes true.
    album.setAllFav(allFav == null ? null : Boolean.valueOf(!allFav.booleanValue()));
    fragment.updateFavoriteButton(Boolean.TRUE.equals(album.getAllFav()));
    Iterator<Media> iterator = fragment.getMediaAdapter().items.iterator();
    while (iterator.hasNext()) {
      iterator.next().setFavorite(Boolean.TRUE.equals(album.getAllFav()));
    }
    // Every row is refreshed because each item's flag may have changed; with 12 items this covers
    // positions 0 through 11.
    fragment.getMediaAdapter().notifyItemRangeChanged(0, fragment.getMediaAdapter().items.size());
    BriroRelViewModel viewModel = fragment.getBriroRelViewModel();
    // The flag and id are captured before the lambda is built, and the flag reaches favoriteAlbum
    // as byte 1 for favorite or 0 otherwise.
    boolean favorite = Boolean.TRUE.equals(album.getAllFav());
    String id = album.getId();
    m.h.c0.a.Z(h.n.a.g(viewModel), null, null,
        (scope, continuation) -> FavoriteAlbumCoroutineKt.favoriteAlbum(viewModel, id, (byte) (favorite ? 1 : 0), (kotlin.coroutines.Continuation) continuation), 3, null);
  }
}
