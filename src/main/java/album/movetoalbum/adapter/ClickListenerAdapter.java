package album.movetoalbum.adapter;

import android.view.View;

import q.v.c.j_2;

/**
 * Turns a view click into onNewAlbumClick on the stored listener and ignores the clicked view.
 */
public final class ClickListenerAdapter implements View.OnClickListener {

    public final AlbumListAdapter.OnNewAlbumClickListener listener;

    public ClickListenerAdapter(AlbumListAdapter.OnNewAlbumClickListener onNewAlbumClickListener) {
        this.listener = onNewAlbumClickListener;
    }

    @Override
    public final void onClick(View view) {
        AlbumListAdapter.OnNewAlbumClickListener onNewAlbumClickListener = this.listener;
        j_2.e(onNewAlbumClickListener, "$listener");
        onNewAlbumClickListener.onNewAlbumClick();
    }
}
