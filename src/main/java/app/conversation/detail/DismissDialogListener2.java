/*
 * Shared stateless click listener that dismisses whichever dialog it is attached to, whatever
 * button was pressed.
 */
package app.conversation.detail;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 instance = new DismissDialogListener2();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
