/*
 * Click handler for a ConfirmDialog. While the dialog is showing, it performs a click on
 * imageViewCheckBox inside the dialog's fragment view and then dismisses the dialog; if the dialog
 * is not showing, a click does nothing.
 */
package app.login;

import android.view.View;
import android.widget.ImageView;

import com.privivio.privivio.R;

public final class DialogCheckBoxClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DialogCheckBoxClickListener(ConfirmDialog pinDialogFragment) {
        this.dialog = pinDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog dialog = this.dialog;
        if (dialog.isShowing()) {
            h.n.c.m_2 fragment = dialog.fragment;
            // With no fragment, the checkbox click is skipped, but the dialog is still dismissed.
            if (fragment != null) {
                View fragmentView = fragment.H;
                ((ImageView) (fragmentView == null ? null : fragmentView.findViewById(R.id.imageViewCheckBox))).performClick();
            }
            dialog.dismiss();
        }
    }
}
