/*
 * Declares one injection method that takes a PINCodeLoginFragment.
 */
package app.login;

import com.privivio.privivio.ui.login.PINCodeLoginFragment;

public interface PinCodeLoginCallback {
    public void injectPINCodeLoginFragment(PINCodeLoginFragment fragment);
}
