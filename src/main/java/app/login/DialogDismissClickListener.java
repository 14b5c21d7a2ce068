/*
 * Dismisses its ConfirmDialog on click, but only while it is showing, so a click that arrives
 * after dismissal is ignored.
 */
package app.login;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DialogDismissClickListener(ConfirmDialog pinDialogFragment) {
        this.dialog = pinDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
