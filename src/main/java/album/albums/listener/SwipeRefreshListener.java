/*
 * Handles a pull-to-refresh by asking the albums fragment's view model to load again.
 * AlbumsResponseObserver later stops the spinner when the new state arrives.
 */
package album.albums.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.ui.albums.AlbumsFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AlbumsFragment fragment;

    public SwipeRefreshListener(AlbumsFragment albumsFragment) {
        this.fragment = albumsFragment;
    }

    @Override
    public final void onRefresh() {
        AlbumsFragment albumsFragment = this.fragment;
        boolean unset = AlbumsFragment.UNSET;
        albumsFragment.getViewModel().load();
    }
}
