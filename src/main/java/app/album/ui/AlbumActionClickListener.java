/*
 * Click handler that forwards every click to the adapter's callbacks.onEditMedia(); the clicked
 * view is ignored, so one instance can serve several views.
 */
package app.album.ui;

import android.view.View;

import q.v.c.Intrinsics;

public final class AlbumActionClickListener implements View.OnClickListener {
    public final AlbumMediaAdapter adapter;

    public AlbumActionClickListener(AlbumMediaAdapter albumMediaAdapter) {
        this.adapter = albumMediaAdapter;
    }

    @Override
    public final void onClick(View view) {
        AlbumMediaAdapter adapter = this.adapter;
        Intrinsics.e(adapter, "this$0");
        adapter.callbacks.onEditMedia();
    }
}
