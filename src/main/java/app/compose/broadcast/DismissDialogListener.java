/*
 * Click handler that only dismisses the dialog it was built with and ignores the clicked view.
 */
package app.compose.broadcast;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final b.v.a.d.h.d dialog;

    public DismissDialogListener(b.v.a.d.h.d dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
