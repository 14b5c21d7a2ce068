/*
 * Click handler bound to an AlbumDetailAdapter; each click calls that adapter's
 * callbacks.onEditAlbum(), and the clicked view is ignored.
 */
package app.album.ui;

import android.view.View;

import q.v.c.Intrinsics;

public final class AlbumRefreshClickListener implements View.OnClickListener {
    public final AlbumDetailAdapter holder;

    public AlbumRefreshClickListener(AlbumDetailAdapter albumHeaderHolder) {
        this.holder = albumHeaderHolder;
    }

    @Override
    public final void onClick(View view) {
        AlbumDetailAdapter albumHeaderHolder = this.holder;
        Intrinsics.e(albumHeaderHolder, "this$0");
        albumHeaderHolder.callbacks.onEditAlbum();
    }
}
