/*
 * Shared button listener that does no work. The alert's own button handling already closes the
 * dialog, so onClick only reads PINCodeFragment.initMarker.
 */
package app.login;

import android.content.DialogInterface;

import com.privivio.privivio.ui.login.PINCodeFragment;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int initMarker = PINCodeFragment.initMarker;
    }
}
