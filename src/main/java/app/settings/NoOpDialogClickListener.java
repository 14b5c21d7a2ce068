package app.settings;

import android.content.DialogInterface;

/**
 * Does nothing; the dialog closes by itself.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The listener holds no state, so one shared instance serves every dialog.
     */
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
