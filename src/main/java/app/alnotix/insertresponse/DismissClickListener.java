/*
 * A shared do-nothing handler for dialog buttons. The dialog's own dismissal is the only effect,
 * and the single INSTANCE is reused.
 */
package app.alnotix.insertresponse;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog closes itself
    }
}
