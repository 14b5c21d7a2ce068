/*
 * Opens a password reset dialog with a single email field; confirming hands the field to
 * ForgotPasswordConfirmListener, while cancel uses a listener that does nothing, so the dialog
 * just closes.
 */
package app.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.login.PasswordLoginFragment;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final PasswordLoginFragment fragment;

    public ForgotPasswordClickListener(PasswordLoginFragment fragment) { this.fragment = fragment; }

    @Override public final void onClick(View view) {
        EditText emailField = new EditText(fragment.requireContext());
        emailField.setInputType(32);
        emailField.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        LinearLayout layout = new LinearLayout(fragment.requireContext());
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        layout.addView(emailField);
        // The one dimension value pads all four sides of the layout that wraps the field.
        int padding = (int) fragment.getResources().getDimension(R.dimen.material_content_edge_margin_horizontal);
        layout.setPadding(padding, padding, padding, padding);
        // The EditText object itself goes to the confirm listener, so its text is read only when
        // the send button is pressed, not when the dialog is built.
        new AlertDialog.Builder(fragment.requireContext()).setView(layout).setTitle(R.string.password_reset)
                .setMessage(R.string.password_reset_message)
                .setNegativeButton(R.string.cancel, CancelDialogListener.INSTANCE)
                .setPositiveButton(R.string.password_reset_send_email, new ForgotPasswordConfirmListener(fragment, emailField))
                .show();
    }
}
