/*
 * Listens for Pair values and logs each one. It then makes the fragment's view model load again,
 * so any emitted result triggers a full reload. The pair's contents are not read beyond logging.
 */
package album.albums.listener;

import com.privivio.privivio.ui.albums.AlbumsFragment;

import h.p.Observer;

import kotlin.Pair;
import y.a.Timber;

public final class AlbumsResultObserver implements Observer {
    public final AlbumsFragment fragment;

    public AlbumsResultObserver(AlbumsFragment albumsFragment) {
        this.fragment = albumsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AlbumsFragment albumsFragment = this.fragment;
        Pair pair = (Pair) obj;
        boolean unset = AlbumsFragment.UNSET;
        Timber.d(String.valueOf(pair), new Object[0]);
        // The reload flows back to the fragment through whatever observes the view model's albums
        // data.
        albumsFragment.getViewModel().load();
    }
}
