/*
 * A login screen fragment that inflates fragment_password_login, attaches toggle, click and text
 * listeners to its views, and observes a LoginViewModel obtained lazily through a.c with two
 * provider objects built around this fragment. V0 sets up the screen once. It sets phone-login
 * visibility from the guessed country or a stored flag, sets the checkbox from that same guess,
 * may set up push channels, and may show a ConfirmDialog. R0 starts a remote config fetch whose
 * result goes to PhoneLoginCompleteListener, and it refreshes the read-and-agree row. r0
 * subscribes the result and forgot-password observers to the view model.
 */
package com.privivio.privivio.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.RemoteConfigManager;
import app.common.util.ViewExtensionsKt;
import app.login.BaseHiltPasswordLoginFragment;
import app.login.ChinaToggleClickListener;
import app.login.ConfirmDialog;
import app.login.ForgotPasswordClickListener;
import app.login.ForgotPasswordObserver;
import app.login.LoginClickListener;
import app.login.LoginResultObserver;
import app.login.LoginToggleListener;
import app.login.PhoneLoginCompleteListener;
import app.login.PinLoginClickListener;

import b.v.a.c.m.i_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.privivio.privivio.App;
import com.privivio.privivio.R;
import com.privivio.privivio.data.country.CountryGuesser;
import com.privivio.privivio.data.preferences.AppPreferences;

import h.n.a;

import kotlin.Lazy;
import q.v.c.j_2;
import q.v.c.z;

public final class PasswordLoginFragment extends BaseHiltPasswordLoginFragment {
    public static final int DEFAULT_MODE = 0;

    /**
     * Must be assigned before getAppPreferences is called, because that getter throws rather than
     * return null.
     */
    public AppPreferences appPreferences;

    /**
     * Read only through getLoginViewModel; kotlin.Lazy creates the value on the first getValue and
     * returns that same instance afterwards.
     */
    public final Lazy loginViewModelDelegate;

    public PasswordLoginFragment() {
        PasswordLoginFragment passwordLoginFragment = this;
        // a.c receives the LoginViewModel class and both providers; the providers only store this
        // fragment, and their invoke bodies run only when something calls them.
        this.loginViewModelDelegate = a.c(passwordLoginFragment,
                z.a(LoginViewModel.class),
                new ActivityViewModelStoreProvider(passwordLoginFragment),
                new ActivityOwnerProvider(passwordLoginFragment));
    }

    /**
     * Inflates with attachToRoot false, so container supplies layout parameters but the returned
     * view is not added to it here.
     */
    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_password_login, container, false);
    }

    /**
     * Logs "onResume() called", then updates phone-login visibility from remote config and shows
     * or hides the read-and-agree row from the guessed country.
     */
    @Override
    public void R0() {
        // Flags the lifecycle callback as called
        F = true;
        y.a.a.d.d("onResume() called", new Object[0]);

        com.google.android.gms.tasks.Task<Boolean> fetchTask = RemoteConfigManager.INSTANCE.fetchConfig(this.getAppPreferences());
        // When fetchConfig returns null the ternary yields null, so phone login is shown;
        // otherwise addOnCompleteListener returns the task, which is non-null, and the listener
        // alone handles the result.
        if ((fetchTask != null ? fetchTask.addOnCompleteListener(new PhoneLoginCompleteListener(this)) : null) == null) {
            this.setPhoneLoginVisible(true);
        }

        (H == null ? null : H.findViewById(R.id.linearLayoutReadAndAgree)).setVisibility(CountryGuesser.INSTANCE.isChina() ? 0 : 8);
    }

    /**
     * Works in a fixed order. It sets visibility, then wires the listeners, then sets the checkbox
     * state, then sets up push channels, then sets the privacy text and the row, and finally
     * decides on the confirmation dialog.
     */
    @Override
    public void V0(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");

        // Read once, so every later step in this method works from the same guess.
        final boolean isChina = CountryGuesser.INSTANCE.isChina();

        // In China phone login is always shown; elsewhere the stored isPhoneNumberLoginActivated
        // flag decides.
        this.setPhoneLoginVisible(isChina ? true : this.getAppPreferences().isPhoneNumberLoginActivated());

        ((MaterialButtonToggleGroup) (H == null ? null : H.findViewById(R.id.toggleButton))).addOnButtonCheckedListener(new LoginToggleListener(this));

        ((EditText) (H == null ? null : H.findViewById(R.id.editTextMobileNo))).addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        ((MaterialButton) (H == null ? null : H.findViewById(R.id.buttonLogin))).setOnClickListener(new LoginClickListener(this));
        ((TextView) (H == null ? null : H.findViewById(R.id.textViewPINCodeLogin))).setOnClickListener(new PinLoginClickListener(this));
        ((TextView) (H == null ? null : H.findViewById(R.id.textViewForgotPassword))).setOnClickListener(new ForgotPasswordClickListener(this));

        ((ImageView) (H == null ? null : H.findViewById(R.id.imageViewCheckBox))).setOnClickListener(new ChinaToggleClickListener(this));
        ((ImageView) (H == null ? null : H.findViewById(R.id.imageViewCheckBox))).setSelected(!isChina);

        // The checkbox was just set to !isChina, so this holds only when the guess is not China
        // but the stored isChina is true; for example, guess false and stored true make
        // initPushChannels run.
        if (((ImageView) (H == null ? null : H.findViewById(R.id.imageViewCheckBox))).isSelected() && this.getAppPreferences().isChina()) {
            // O() can return null; the application context is used only when it is an App.
            Context applicationContext = this.O();
            App app;

            if (applicationContext != null)
                applicationContext = applicationContext.getApplicationContext();

            // instanceof is false for null, so with no context app stays null and push setup is
            // skipped.
            if (applicationContext instanceof App) {
                app = (App)applicationContext;
            } else
                app = null;

            if (app != null)
                app.initPushChannels();
        }

        ViewExtensionsKt.setPrivacyPolicyText((TextView) (H == null ? null : H.findViewById(R.id.textViewPrivacyPolicy)));

        (H == null ? null : H.findViewById(R.id.linearLayoutReadAndAgree)).setVisibility(isChina ? 0 : 8);

        // A stored preference overrides the guessed country
        Boolean storedForceChina = this.getAppPreferences().getForceChina();
        // Example: with no stored value and isChina true this gives true; with a stored false it
        // gives false even in China.
        final boolean forceChina = storedForceChina == null ? isChina : storedForceChina.booleanValue();
        // The checkbox is selected exactly when isChina is false, so here the dialog appears only
        // when the guess is China and forceChina is true; with isChina false it never appears.
        if (forceChina && !((ImageView) (H == null ? null : H.findViewById(R.id.imageViewCheckBox))).isSelected()) {
            // ConfirmDialog is built from the context returned by d1() and from this fragment.
            Context requireContext = this.d1();
            j_2.d(requireContext, "requireContext()");
            Dialog confirmDialog = new ConfirmDialog(requireContext, this);
            Window window = confirmDialog.getWindow();
            // ColorDrawable(0) is fully transparent and replaces the window's default background;
            // getWindow may return null, so it is checked first.
            if (window != null)
                window.setBackgroundDrawable(new ColorDrawable(0));
            confirmDialog.show();
        }

        // Prefills test credentials in debug builds only
        if (j_2.a("release", "debug")) {
            ((EditText) (H == null ? null : H.findViewById(R.id.editTextEmail))).setText((CharSequence) "demo.teacher@mail.example");
            ((EditText) (H == null ? null : H.findViewById(R.id.editTextMobileNo))).setText((CharSequence) "55501234");
            ((EditText) (H == null ? null : H.findViewById(R.id.editTextPassword))).setText((CharSequence) "YOUR_PASSWORD");
        }
    }

    /**
     * Subscribes LoginResultObserver and ForgotPasswordObserver to the view model's two live data,
     * with l0() as the lifecycle owner passed to observe.
     */
    @Override
    public void r0(Bundle savedInstanceState) {
        F = true;

        // This may be the first getLoginViewModel call, in which case the Lazy creates the view
        // model here.
        this.getLoginViewModel().getBooleanLiveData().observe(this.l0(), new LoginResultObserver(this));
        this.getLoginViewModel().getForgotPasswordLiveData().observe(this.l0(), new ForgotPasswordObserver(this));
    }

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel)this.loginViewModelDelegate.getValue();
    }

    /**
     * Sets the toggle group, mobile button and PIN-code link together to VISIBLE (0) or GONE (8).
     * Each lookup is null-checked, so if H is null or a view is absent, that view is simply
     * skipped.
     */
    public final void setPhoneLoginVisible(final boolean visible) {
        MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) (H == null ? null : H.findViewById(R.id.toggleButton));
        if (toggleGroup != null)
            toggleGroup.setVisibility(visible ? 0 : 8);

        MaterialButton mobileButton = (MaterialButton) (H == null ? null : H.findViewById(R.id.buttonMobile));
        if (mobileButton != null)
            mobileButton.setVisibility(visible ? 0 : 8);

        TextView pinCodeLogin = (TextView) (H == null ? null : H.findViewById(R.id.textViewPINCodeLogin));
        if (pinCodeLogin != null)
            pinCodeLogin.setVisibility(visible ? 0 : 8);
    }

    /**
     * When the field is null it passes the name "appPreferences" to j_2.l and then executes throw
     * null, which raises a NullPointerException if j_2.l returns; callers never receive null.
     */
    public final AppPreferences getAppPreferences() {
        AppPreferences preferences = this.appPreferences;
        if (preferences == null) {
            j_2.l("appPreferences");
            throw null;
        }

        return preferences;
    }

    @Override
    public void x0(Bundle savedInstanceState) {
        super.x0(savedInstanceState);
    }
}
