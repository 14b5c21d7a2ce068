package app.login;

import android.content.DialogInterface;

/**
 * Shared stateless listener for the reset dialog's cancel button.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override public final void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog closes itself.
    }
}
