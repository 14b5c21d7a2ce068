/*
 * Dialog confirm handler that reads the email field at click time, logs it at debug level and asks
 * the fragment's LoginViewModel to start a password reset.
 */
package app.login;

import android.content.DialogInterface;
import android.widget.EditText;

import com.privivio.privivio.ui.login.LoginViewModel;
import com.privivio.privivio.ui.login.PasswordLoginFragment;

import timber.log.Timber;

public final class ForgotPasswordConfirmListener implements DialogInterface.OnClickListener {
    public final PasswordLoginFragment fragment;
    public final EditText emailField;

    public ForgotPasswordConfirmListener(PasswordLoginFragment fragment, EditText emailField) {
        this.fragment = fragment;
        this.emailField = emailField;
    }

    @Override public final void onClick(DialogInterface di, int which) {
        LoginViewModel model = fragment.getLoginViewModel();
        String email = emailField.getText().toString();
        Timber.d("forgotPassword() called with: email = " + email);
        // The text is passed on unchecked, so an empty field sends an empty string, and the
        // outcome is not handled here.
        model.forgotPassword(email);
    }
}
