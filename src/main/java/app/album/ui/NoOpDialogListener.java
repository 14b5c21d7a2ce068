/*
 * Dialog button handler whose click does nothing beyond touching AlbumFragment.Companion; one
 * shared INSTANCE serves every use.
 */
package app.album.ui;

import android.content.DialogInterface;

import com.privivio.privivio.ui.album.AlbumFragment;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AlbumFragment.Companion companion = AlbumFragment.Companion;
    }
}
