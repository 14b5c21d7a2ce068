/*
 * Handles cancel in the language-restart dialog. It calls the fragment's selectCurrentLanguage
 * with false, sets selectionEnabled back to true and then calls f on the spinner.
 */
package app.settings;

import android.content.DialogInterface;

import com.privivio.privivio.ui.settings.SettingsFragment;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class SpinnerCancelListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final PowerSpinnerView spinner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.selectCurrentLanguage(false);
        // SpinnerSelectionHandler checks this flag before prompting, so setting it true lets the
        // next pick prompt again.
        fragment.selectionEnabled = true;
        spinner.f();
    }

    public SpinnerCancelListener(SettingsFragment fragment, PowerSpinnerView spinner) {
        this.fragment = fragment;
        this.spinner = spinner;
    }
}
