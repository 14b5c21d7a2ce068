/*
 * Reacts to the endpoint toggle group by storing the chosen mode in AppPreferences and a matching
 * force flag in AppPreferences2. It then shows the restart button only when the mode differs from
 * initMode, the mode captured at construction.
 */
package app.debug.ui;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.privivio.privivio.R;
import com.privivio.privivio.data.preferences.AppPreferences;

import app.poop.preferences.AppPreferences2;

public final class EndpointModeListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final AppPreferences appPreferences;
    public final int initMode;
    public final AppPreferences2 poopPreferences;
    public final ViewGroup container;

    public EndpointModeListener(AppPreferences2 poopPreferences, AppPreferences appPreferences, ViewGroup container, int initMode) {
        this.poopPreferences = poopPreferences;
        this.appPreferences = appPreferences;
        this.container = container;
        this.initMode = initMode;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        AppPreferences2 poopPreferences = this.poopPreferences;
        AppPreferences appPreferences = this.appPreferences;
        ViewGroup container = this.container;
        int initMode = this.initMode;
        // Both force flags are cleared on every event, checked or not. At most one is TRUE after a
        // check, and neither after an uncheck.
        poopPreferences.setForceProd(null);
        poopPreferences.setForcePreProd(null);
        if (isChecked) {
            // The mode defaults to 77. buttonPreProd maps to 88 and buttonProd to 99; any other
            // checked id keeps 77 with neither force flag set.
            int mode = 77;
            if (checkedId != R.id.buttonPreProd) {
                if (checkedId != R.id.buttonProd) {
                    appPreferences.setEndpointMode(77);
                } else {
                    appPreferences.setEndpointMode(99);
                    poopPreferences.setForceProd(Boolean.TRUE);
                    mode = 99;
                }
            } else {
                appPreferences.setEndpointMode(88);
                poopPreferences.setForcePreProd(Boolean.TRUE);
                mode = 88;
            }
            // For example, with initMode 77 and buttonProd checked, mode is 99, so the button
            // becomes visible.
            MaterialButton buttonRestart = (MaterialButton) container.findViewById(R.id.buttonRestart);
            // The restart button is only shown when the mode differs from the initial one.
            buttonRestart.setVisibility(!(initMode == mode) ? 0 : 8);
        }
    }
}
