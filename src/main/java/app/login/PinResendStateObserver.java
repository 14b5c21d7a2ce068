/*
 * Reflects the state of a PIN resend request on the PIN code screen. Loading shows the progress
 * bar and disables buttonResend. Success and error both hide the progress bar, re-enable the
 * button and show a toast: the pin_code_has_been_sent text on success, or the request's message on
 * error. Ordinals of resource.status other than 0, 1 and 2 change nothing.
 */
package app.login;

import android.view.View;
import android.widget.Button;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.login.PINCodeFragment;

import app.common.util.ViewExtensionsKt;
import com.privivio.poop.commons.vo.Resource;
import app.util.ToastHelper;

public final class PinResendStateObserver implements h.p.c0 {
    public final PINCodeFragment fragment;

    public PinResendStateObserver(PINCodeFragment pINCodeFragment) {
        this.fragment = pINCodeFragment;
    }

    @Override
    public final void a(Object obj) {
        h.n.c.m_2 fragment = this.fragment;
        Resource resource = (Resource) obj;
        int initMarker = PINCodeFragment.initMarker;
        int ordinal = resource.status.ordinal();
        View view = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    androidx.fragment.app.FragmentActivity activity = fragment.c1();
                    ViewExtensionsKt.showProgressBar(activity, false);
                    View fragmentView = fragment.H;
                    ((Button) (fragmentView != null ? fragmentView.findViewById(R.id.buttonResend) : view)).setEnabled(true);
                    // A null message is shown as the text "null", since String.valueOf never
                    // returns null.
                    String message = String.valueOf(resource.message);
                    androidx.fragment.app.FragmentActivity hostActivity = fragment.L();
                    if (hostActivity != null) {
                        ToastHelper.showToast(hostActivity, message, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                    }
                }
            } else {
                androidx.fragment.app.FragmentActivity activity = fragment.c1();
                ViewExtensionsKt.showProgressBar(activity, false);
                View fragmentView = fragment.H;
                ((Button) (fragmentView != null ? fragmentView.findViewById(R.id.buttonResend) : view)).setEnabled(true);
                // The success text comes from the pin_code_has_been_sent string resource.
                String message = fragment.j0(R.string.pin_code_has_been_sent);
                androidx.fragment.app.FragmentActivity hostActivity = fragment.L();
                if (hostActivity != null) {
                    ToastHelper.showToast(hostActivity, message, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
            }
        } else {
            androidx.fragment.app.FragmentActivity activity = fragment.c1();
            ViewExtensionsKt.showProgressBar(activity, true);
            // The button stays disabled until the request resolves, which blocks a second resend
            // while one is running.
            View fragmentView = fragment.H;
            ((Button) (fragmentView != null ? fragmentView.findViewById(R.id.buttonResend) : view)).setEnabled(false);
        }
    }
}
