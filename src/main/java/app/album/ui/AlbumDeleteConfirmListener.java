/*
 * Dialog button handler that switches selection mode through toggleSelectionMode and then asks the
 * fragment's view model to reload the album. The button index is ignored, so any button wired to
 * it does the same.
 */
package app.album.ui;

import android.content.DialogInterface;

import com.privivio.privivio.ui.album.AlbumFragment;

import q.v.c.Intrinsics;

public final class AlbumDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final AlbumFragment fragment;

    public AlbumDeleteConfirmListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AlbumFragment albumFragment = this.fragment;
        AlbumFragment.Companion companion = AlbumFragment.Companion;
        Intrinsics.e(albumFragment, "this$0");
        albumFragment.toggleSelectionMode();
        albumFragment.getViewModel().reload();
    }
}
