/*
 * Mirrors the PIN request state onto the PIN code login screen. While loading, the progress bar is
 * shown and buttonSendMeThePINCode is disabled. On success, the button is re-enabled and the
 * fragment navigates to the PINCodeFragment destination. On error, the button is re-enabled and
 * the message is toasted. The branch comes from the ordinal of resource.status.
 */
package app.login;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.login.PINCodeLoginFragment;

import app.common.util.ViewExtensionsKt;
import com.privivio.poop.commons.vo.Resource;
import app.util.ToastHelper;

public final class PinCodeLoginStateObserver implements h.p.c0 {
    public final PINCodeLoginFragment fragment;

    public PinCodeLoginStateObserver(PINCodeLoginFragment pINCodeLoginFragment) {
        this.fragment = pINCodeLoginFragment;
    }

    @Override
    public final void a(Object obj) {
        h.n.c.m_2 fragment = this.fragment;
        Resource resource = (Resource) obj;
        int initMarker = PINCodeLoginFragment.initMarker;
        int ordinal = resource.status.ordinal();
        View view = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    androidx.fragment.app.FragmentActivity activity = fragment.c1();
                    ViewExtensionsKt.showProgressBar(activity, false);
                    View fragmentView = fragment.H;
                    ((MaterialButton) (fragmentView != null ? fragmentView.findViewById(R.id.buttonSendMeThePINCode) : view))
                            .setEnabled(true);
                    // String.valueOf turns a null message into the text "null" rather than
                    // failing.
                    String message = String.valueOf(resource.message);
                    androidx.fragment.app.FragmentActivity hostActivity = fragment.L();
                    // The toast is skipped when L() returns null.
                    if (hostActivity != null) {
                        ToastHelper.showToast(hostActivity, message, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                    }
                }
            } else {
                androidx.fragment.app.FragmentActivity activity = fragment.c1();
                ViewExtensionsKt.showProgressBar(activity, false);
                View fragmentView = fragment.H;
                ((MaterialButton) (fragmentView == null ? null : fragmentView.findViewById(R.id.buttonSendMeThePINCode)))
                        .setEnabled(true);
                // findNavController locates the NavController that hosts this fragment; navigate
                // is called with no arguments and no navigation options.
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(R.id.PINCodeFragment, null, null);
            }
        } else {
            androidx.fragment.app.FragmentActivity activity = fragment.c1();
            ViewExtensionsKt.showProgressBar(activity, true);
            // The disabling done during loading is undone in both other branches, so the button
            // stays off only until a result arrives.
            View fragmentView = fragment.H;
            ((MaterialButton) (fragmentView != null ? fragmentView.findViewById(R.id.buttonSendMeThePINCode) : view))
                    .setEnabled(false);
        }
    }
}
