/*
 * Reacts to each forgot-password Resource update with a short toast: for status ordinal 1 the
 * response message, for ordinal 2 a failure string, and nothing for any other status.
 */
package app.login;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.privivio.privivio.R;
import com.privivio.privivio.data.forgotpassword.ForgotPasswordResponse;
import com.privivio.privivio.ui.login.PasswordLoginFragment;

import com.privivio.poop.commons.vo.Resource;
import app.util.MessageFormatter;
import timber.log.Timber;

public final class ForgotPasswordObserver implements Observer {
    public final PasswordLoginFragment fragment;

    public ForgotPasswordObserver(PasswordLoginFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged(Object obj) {
        Resource result = (Resource) obj;
        Timber.d("observeForgotPassword() called with: forgotPasswordResult = [" + result + "]");
        // Branching uses the status constant's position, so any ordinal other than 1 or 2, such as
        // 0, shows nothing.
        int ordinal = result.status.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                String failed = fragment.requireContext().getString(R.string.failed);
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, and the toast is then
                // skipped instead of failing.
                if (activity != null) {
                    MessageFormatter.makeToast(activity, failed, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
            }
        } else {
            ForgotPasswordResponse response = (ForgotPasswordResponse) result.data;
            String message;
            // A missing response and a response without a message both fall back to the literal
            // Success, so a null body still shows a toast.
            if (response == null || (message = response.getMessage()) == null) {
                message = "Success";
            }
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                MessageFormatter.makeToast(activity, message, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
            }
        }
    }
}
