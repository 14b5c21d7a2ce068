/*
 * Drives the password login screen from each login Resource update: ordinal 0 shows the progress
 * bar and disables the login button, ordinal 2 hides progress, re-enables the button and shows an
 * error alert, and ordinal 1 hides progress, shows a Welcome toast, then either opens MainActivity
 * or schedules a full app restart.
 */
package app.login;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.login.PasswordLoginFragment;
import com.privivio.privivio.ui.main.MainActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.common.util.ViewExtensionsKt;
import com.privivio.poop.commons.vo.Resource;
import app.util.MessageFormatter;
import timber.log.Timber;

public final class LoginResultObserver implements Observer {
    public final PasswordLoginFragment fragment;

    public LoginResultObserver(PasswordLoginFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged(Object o) {
        Resource result = (Resource) o;
        Timber.d("observeLoginResponse(" + result + ")");
        int ordinal = result.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    FragmentActivity activity = fragment.requireActivity();
                    ViewExtensionsKt.showProgressBar(activity, false);
                    View root = fragment.getView();
                    View buttonLogin = root != null ? root.findViewById(R.id.buttonLogin) : null;
                    buttonLogin.setEnabled(true);
                    // An error message equal to PARENT's code, prnt, is replaced by the
                    // could_not_get_user_profile string; any other message, null included, is
                    // shown as it came.
                    String message = Objects.equals(result.message, UserRole.PARENT.getValue())
                            ? fragment.getString(R.string.could_not_get_user_profile)
                            : result.message;
                    new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.error).setMessage(message)
                            .setPositiveButton(R.string.ok, DismissDialogListener.INSTANCE).show();
                }
            } else {
                FragmentActivity activity = fragment.requireActivity();
                ViewExtensionsKt.showProgressBar(activity, false);
                FragmentActivity current = fragment.getActivity();
                if (current != null) {
                    MessageFormatter.makeToast(current, "Welcome", 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
                }
                Object data = result.data;
                // A null payload on this path throws here instead of being treated as false.
                Objects.requireNonNull(data);
                // True when the country changed and the app has to restart
                if ((Boolean) data) {
                    // The logged-out flag is stored as false before the restart is scheduled.
                    fragment.getAppPreferences().setDidLogOut(false);
                    FragmentActivity restarting = fragment.getActivity();
                    if (restarting != null) {
                        MessageFormatter.makeToast(restarting, "Changed Country. Restarting app!", 0,
                                "makeText(this, message, \u2026ly {\n        show()\n    }");
                    }
                    // TimeUnit turns 2 seconds into 2000 ms; the Handler posts to the looper of
                    // the thread that delivered this update.
                    new Handler().postDelayed(new RestartAppRunnable2(fragment), TimeUnit.SECONDS.toMillis(2L));
                } else {
                    MainActivity.Companion companion = MainActivity.Companion;
                    Context context = fragment.requireContext();
                    // Without a restart, MainActivity is started with no extra argument and the
                    // login activity is finished, so it leaves the back stack.
                    fragment.startActivity(companion.createIntent(context, null));
                    fragment.requireActivity().finish();
                }
            }
        } else {
            FragmentActivity activity = fragment.requireActivity();
            ViewExtensionsKt.showProgressBar(activity, true);
            View root = fragment.getView();
            View buttonLogin = root != null ? root.findViewById(R.id.buttonLogin) : null;
            // The button stays disabled until an ordinal 2 update enables it again; the ordinal 1
            // path never touches it.
            buttonLogin.setEnabled(false);
        }
    }
}
