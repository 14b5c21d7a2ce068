/*
 * Shared stateless click listener that dismisses the dialog for any button; the which argument is
 * ignored.
 */
package app.conversation.detail;

import android.content.DialogInterface;

public final class DismissDialogWithLogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogWithLogListener instance = new DismissDialogWithLogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
