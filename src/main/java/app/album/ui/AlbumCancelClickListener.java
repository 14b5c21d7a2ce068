/*
 * Click handler that forwards every click to the adapter's callbacks.cancel(); the view argument
 * is unused, and the adapter is fixed at construction.
 */
package app.album.ui;

import android.view.View;

import q.v.c.Intrinsics;

public final class AlbumCancelClickListener implements View.OnClickListener {
    public final AlbumMediaAdapter adapter;

    public AlbumCancelClickListener(AlbumMediaAdapter albumMediaAdapter) {
        this.adapter = albumMediaAdapter;
    }

    @Override
    public final void onClick(View view) {
        AlbumMediaAdapter adapter = this.adapter;
        Intrinsics.e(adapter, "this$0");
        adapter.callbacks.cancel();
    }
}
