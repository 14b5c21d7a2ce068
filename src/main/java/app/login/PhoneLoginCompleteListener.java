/*
 * When the task finishes, successful or not, shows or hides the phone login option from the stored
 * isPhoneNumberLoginActivated preference; the task's own result is never read.
 */
package app.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.privivio.privivio.ui.login.PasswordLoginFragment;

public final class PhoneLoginCompleteListener implements OnCompleteListener {
    public final PasswordLoginFragment fragment;

    public PhoneLoginCompleteListener(PasswordLoginFragment fragment) { this.fragment = fragment; }

    @Override public final void onComplete(Task task) {
        fragment.setPhoneLoginVisible(fragment.getAppPreferences().isPhoneNumberLoginActivated());
    }
}
