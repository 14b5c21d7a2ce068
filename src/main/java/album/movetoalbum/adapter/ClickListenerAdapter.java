/*
 * Forwards a view click to the new-album callback. Every click on the view this is attached to
 * calls onNewAlbumClick on the listener given at construction. The adapter holds no other state,
 * so one instance can serve any number of views.
 */
package album.movetoalbum.adapter;

import android.view.View;

import q.v.c.j_2;

public final class ClickListenerAdapter implements View.OnClickListener {

    public final MoveToAlbumAdapter.OnNewAlbumClickListener listener;

    public ClickListenerAdapter(MoveToAlbumAdapter.OnNewAlbumClickListener onNewAlbumClickListener) {
        this.listener = onNewAlbumClickListener;
    }

    @Override
    public final void onClick(View view) {
        MoveToAlbumAdapter.OnNewAlbumClickListener onNewAlbumClickListener = this.listener;
        j_2.e(onNewAlbumClickListener, "$listener");
        onNewAlbumClickListener.onNewAlbumClick();
    }
}
