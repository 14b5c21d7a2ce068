/*
 * Pull-to-refresh handler for the album screen: it logs the gesture, calls toggleSelectionMode
 * only when selectionMode is on, then asks the view model to reload. The check keeps a refresh
 * from starting selection mode when it was off.
 */
package app.album.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.ui.album.AlbumFragment;

import q.v.c.Intrinsics;

public final class AlbumSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AlbumFragment fragment;

    public AlbumSwipeRefreshListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public final void onRefresh() {
        AlbumFragment albumFragment = this.fragment;
        AlbumFragment.Companion companion = AlbumFragment.Companion;
        Intrinsics.e(albumFragment, "this$0");
        Object[] args = new Object[0];
        y.a.a.d.d("swipeRefreshLayout() called", args);
        if (albumFragment.selectionMode) {
            albumFragment.toggleSelectionMode();
        }
        albumFragment.getViewModel().reload();
    }
}
