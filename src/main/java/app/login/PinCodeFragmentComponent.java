/*
 * Declares one injection call for a PINCodeFragment; BaseHiltPinCodeFragment casts its component
 * to this type.
 */
package app.login;

import com.privivio.privivio.ui.login.PINCodeFragment;

public interface PinCodeFragmentComponent {
    void injectPINCodeFragment(PINCodeFragment pINCodeFragment);
}
