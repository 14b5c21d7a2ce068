package com.privivio.privivio.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.login.BaseHiltPinCodeLoginFragment;
import app.login.PhoneLoginClickListener;
import app.login.PinBackClickListener;
import app.login.PinCodeLoginStateObserver;

import com.privivio.privivio.R;

import h.n.a;

import kotlin.Lazy;
import q.v.c.j_2;
import q.v.c.z;

/**
 * Asks for the phone number that the one-time PIN is sent to. On success the PIN screen follows
 * (PinCodeLoginStateObserver); the view model is the login activity's, shared with the PIN screen.
 */
public final class PINCodeLoginFragment extends BaseHiltPinCodeLoginFragment {
    /** The default-argument mask the observers pass along; no caller sets it. */
    public static int initMarker;

    public final Lazy viewModelDelegate;

    public PINCodeLoginFragment() {
        this.viewModelDelegate = a.c(this, z.a(LoginViewModel.class),
                new ActivityViewModelStoreProvider(this), new ActivityOwnerProvider(this));
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_pin_code_login, container, false);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        view.findViewById(R.id.buttonSendMeThePINCode).setOnClickListener(new PhoneLoginClickListener(this));
        view.findViewById(R.id.imageViewBack).setOnClickListener(new PinBackClickListener(this));
    }

    @Override
    public void r0(Bundle savedInstanceState) {
        F = true;
        getViewModel().getLoginCodeLiveData().observe(this.l0(), new PinCodeLoginStateObserver(this));
    }
}
