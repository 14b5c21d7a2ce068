package app.login;

import android.content.DialogInterface;

/**
 * Shared stateless listener for the error dialog's OK button.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override public final void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog closes itself.
    }
}
