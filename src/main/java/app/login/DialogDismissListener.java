/*
 * A click closes the ConfirmDialog if it is showing and does nothing otherwise, so repeated clicks
 * are harmless.
 */
package app.login;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DialogDismissListener(ConfirmDialog pinDialogFragment) {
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
