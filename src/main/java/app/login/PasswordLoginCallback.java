/*
 * Declares one injection method that takes a PasswordLoginFragment.
 */
package app.login;

import com.privivio.privivio.ui.login.PasswordLoginFragment;

public interface PasswordLoginCallback {
    public void injectPasswordLoginFragment(PasswordLoginFragment fragment);
}
