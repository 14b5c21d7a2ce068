package app.album.ui;

import android.view.View;

import q.v.c.Intrinsics;

/**
 * A click calls the adapter's onTransferMedia callback; the clicked view is not used.
 */
public final class AlbumRetryClickListener implements View.OnClickListener {
    public final AlbumMediaAdapter adapter;

    public AlbumRetryClickListener(AlbumMediaAdapter albumMediaAdapter) {
        this.adapter = albumMediaAdapter;
    }

    @Override
    public final void onClick(View view) {
        AlbumMediaAdapter adapter = this.adapter;
        Intrinsics.e(adapter, "this$0");
        adapter.callbacks.onTransferMedia();
    }
}
