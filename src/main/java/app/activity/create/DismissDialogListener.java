/*
 * Dialog click listener that does nothing, so a button using it adds no action of its own; one
 * static INSTANCE serves every dialog.
 */
package app.activity.create;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE ;

    public DismissDialogListener() {
    }

    static {
        INSTANCE = new DismissDialogListener();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
