/*
 * Observes login results and drives the PIN screen from them. A loading state shows the progress
 * bar. Success greets the user and then either restarts the app or opens the main screen. An error
 * hides the progress bar and shows an alert. The branch is picked by the ordinal of
 * resource.status, so reordering that enum's constants would change which branch runs.
 */
package app.login;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import com.privivio.privivio.R;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.ui.login.PINCodeFragment;
import com.privivio.privivio.ui.main.MainActivity;

import app.common.util.ViewExtensionsKt;
import com.privivio.poop.commons.vo.Resource;
import app.util.ToastHelper;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public final class LoginResponseObserver implements h.p.c0 {
    public final PINCodeFragment fragment;

    public LoginResponseObserver(PINCodeFragment pINCodeFragment) {
        this.fragment = pINCodeFragment;
    }

    @Override
    public final void a(Object obj) {
        PINCodeFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        int initMarker = PINCodeFragment.initMarker;
        String logMessage = "observeLoginResponse(" + resource + ")";
        Object[] logArgs = new Object[0];
        Timber.d(logMessage, logArgs);
        // Ordinals 0, 1 and 2 select the progress, success and error branches in that order; any
        // other ordinal is ignored.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    androidx.fragment.app.FragmentActivity activity = fragment.c1();
                    ViewExtensionsKt.showProgressBar(activity, false);
                    // A message equal to UserRole.PARENT.getValue() is replaced by the
                    // could_not_get_user_profile string; any other message is shown unchanged.
                    String errorMessage = Objects.equals(resource.message, UserRole.PARENT.getValue())
                            ? fragment.j0(R.string.could_not_get_user_profile)
                            : resource.message;
                    new AlertDialog.Builder(fragment.d1()).setTitle(R.string.error).setMessage(errorMessage)
                            .setPositiveButton(R.string.ok, NoOpDialogClickListener.INSTANCE).show();
                }
            } else {
                androidx.fragment.app.FragmentActivity activity = fragment.c1();
                ViewExtensionsKt.showProgressBar(activity, false);
                androidx.fragment.app.FragmentActivity hostActivity = fragment.L();
                if (hostActivity != null) {
                    ToastHelper.showToast(hostActivity, "Welcome", 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
                Object countryChanged = resource.data;
                // resource.data is unboxed as a Boolean. When true, the did-log-out preference is
                // cleared, a country-change toast is shown and RestartAppRunnable is posted; when
                // false, MainActivity is started and the current activity is finished.
                if ((Boolean) countryChanged) {
                    AppPreferences appPreferences = fragment.appPreferences;
                    appPreferences.setDidLogOut(false);
                    androidx.fragment.app.FragmentActivity currentActivity = fragment.L();
                    if (currentActivity != null) {
                        ToastHelper.showToast(currentActivity, "Changed Country. Restarting app!", 0,
                                "makeText(this, message, \u2026ly {\n        show()\n    }");
                    }
                    // TimeUnit.SECONDS.toMillis(2L) is 2000, so the restart runs two seconds after
                    // the toast is requested.
                    new Handler().postDelayed(new RestartAppRunnable(fragment), TimeUnit.SECONDS.toMillis(2L));
                } else {
                    MainActivity.Companion companion = MainActivity.Companion;
                    Context context = fragment.d1();
                    fragment.startActivity(companion.createIntent(context, null));
                    fragment.c1().finish();
                }
            }
        } else {
            androidx.fragment.app.FragmentActivity activity = fragment.c1();
            ViewExtensionsKt.showProgressBar(activity, true);
        }
    }
}
