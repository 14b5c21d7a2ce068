/*
 * Switches the login form between the two views of viewSwitcher when a toggle button is checked:
 * buttonEmail shows the previous view, buttonMobile the next, and the forgot-password link is
 * visible only for email.
 */
package app.login;

import android.view.View;
import android.widget.ViewSwitcher;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.login.PasswordLoginFragment;

public final class LoginToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final PasswordLoginFragment fragment;

    public LoginToggleListener(PasswordLoginFragment fragment) { this.fragment = fragment; }

    @Override public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        // Uncheck events are ignored, so only the newly checked button decides the view; any other
        // button id leaves the switcher as it is but still hides the link.
        if (isChecked) {
            View forgotPassword = null;
            if (checkedId != R.id.buttonEmail) {
                if (checkedId == R.id.buttonMobile) {
                    View root = fragment.getView();
                    ((ViewSwitcher) (root == null ? null : root.findViewById(R.id.viewSwitcher))).showNext();
                }
            } else {
                View root = fragment.getView();
                ((ViewSwitcher) (root == null ? null : root.findViewById(R.id.viewSwitcher))).showPrevious();
            }
            View root = fragment.getView();
            if (root != null) {
                forgotPassword = root.findViewById(R.id.textViewForgotPassword);
            }
            forgotPassword.setVisibility(isChecked && checkedId == R.id.buttonEmail ? View.VISIBLE : View.GONE);
        }
    }
}
