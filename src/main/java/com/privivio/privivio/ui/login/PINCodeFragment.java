/*
 * Runs the PIN step of the login with the LoginViewModel taken from the activity's store. V0
 * connects the PIN field and the resend button to listener classes that receive this fragment, and
 * r0 subscribes the login and resend observers. The phone-number screen observes the same
 * login-code result on the same view model. LiveData therefore hands that result's latest value to
 * PinResendStateObserver as soon as it subscribes here, not only later resend results.
 */
package com.privivio.privivio.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.login.BaseHiltPinCodeFragment;
import app.login.LoginResponseObserver;
import app.login.PinEnteredListener;
import app.login.PinResendStateObserver;
import app.login.ResendPinClickListener;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.privivio.privivio.R;
import com.privivio.privivio.data.preferences.AppPreferences;

import h.n.a;

import kotlin.Lazy;
import q.v.c.j_2;
import q.v.c.z;

/**
 * Takes the one-time PIN: a complete PIN logs in (PinEnteredListener, LoginResponseObserver), and
 * the resend button repeats the last request (ResendPinClickListener, PinResendStateObserver).
 */
public final class PINCodeFragment extends BaseHiltPinCodeFragment {
    /** The default-argument mask the observers pass along; no caller sets it. */
    public static int initMarker;

    public AppPreferences appPreferences;

    public final Lazy loginViewModelDelegate;

    public PINCodeFragment() {
        // Built here but resolved only on the first getLoginViewModel call.
        this.loginViewModelDelegate = a.c(this, z.a(LoginViewModel.class),
                new ActivityViewModelStoreProvider(this), new ActivityOwnerProvider(this));
    }

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) this.loginViewModelDelegate.getValue();
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_pin_code, container, false);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        ((PinEntryEditText) view.findViewById(R.id.pinEntryEditText)).setOnPinEnteredListener(new PinEnteredListener(this));
        view.findViewById(R.id.buttonResend).setOnClickListener(new ResendPinClickListener(this));
    }

    @Override
    public void r0(Bundle savedInstanceState) {
        F = true;
        getLoginViewModel().getBooleanLiveData().observe(this.l0(), new LoginResponseObserver(this));
        getLoginViewModel().getLoginCodeLiveData().observe(this.l0(), new PinResendStateObserver(this));
    }
}
