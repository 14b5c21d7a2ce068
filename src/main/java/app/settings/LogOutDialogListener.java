/*
 * Responds to a click by showing a log-out confirmation dialog built on the fragment's context.
 * Cancel uses the shared no-op listener and lets the dialog close. Only the positive button
 * creates a ConfirmLogOutListener, which performs the logout.
 */
package app.settings;

import android.app.AlertDialog;
import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.settings.SettingsFragment;

public final class LogOutDialogListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.log_out)
                .setMessage(R.string.log_out_message)
                .setNegativeButton(R.string.cancel, NoOpDialogClickListener.INSTANCE)
                .setPositiveButton(R.string.log_out, new ConfirmLogOutListener(fragment))
                .show();
    }

    public LogOutDialogListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
