package app.login;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.privivio.privivio.ui.login.LoginViewModel;
import com.privivio.privivio.ui.login.PINCodeFragment;

import timber.log.Timber;

public final class PinEnteredListener implements PinEntryEditText.a {
    public final PINCodeFragment fragment;

    public PinEnteredListener(PINCodeFragment pINCodeFragment) {
        this.fragment = pINCodeFragment;
    }

    public final void a(CharSequence charSequence) {
        PINCodeFragment fragment = this.fragment;
        int initMarker = PINCodeFragment.initMarker;
        // The keyboard is hidden first; with no focused view there is no window token, so this
        // step is skipped.
        View currentFocus = fragment.c1().getCurrentFocus();
        if (currentFocus != null) {
            Object systemService = fragment.c1().getSystemService("input_method");
            InputMethodManager manager;
            // The instanceof check also guards against a null service.
            if (systemService instanceof InputMethodManager) {
                manager = (InputMethodManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        LoginViewModel model = fragment.getLoginViewModel();
        String code = charSequence.toString();
        // The entered code is a login secret and is not written to the log
        String logMessage = "verifyLoginCode() called";
        Object[] logArgs = new Object[0];
        Timber.d(logMessage, logArgs);
        // Verification runs VerifyLoginCodeCoroutine in the view model's scope with the raw code,
        // which is never written to the log.
        model.verifyLoginCode(code);
    }
}
