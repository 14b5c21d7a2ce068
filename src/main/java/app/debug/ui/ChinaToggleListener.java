/*
 * Reacts to the country toggle group. When a button becomes checked, it stores whether that button
 * is buttonChina as the force-China flag in both preference stores, then shows or hides the
 * restart button. withChina is the state captured at construction, so the new choice is compared
 * with that initial one.
 */
package app.debug.ui;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.privivio.privivio.R;
import com.privivio.privivio.data.preferences.AppPreferences;

import app.poop.preferences.AppPreferences2;

public final class ChinaToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final AppPreferences appPreferences;
    public final AppPreferences2 poopPreferences;
    public final boolean withChina;
    public final ViewGroup container;

    public ChinaToggleListener(AppPreferences appPreferences, AppPreferences2 poopPreferences, ViewGroup container, boolean withChina) {
        this.appPreferences = appPreferences;
        this.poopPreferences = poopPreferences;
        this.container = container;
        this.withChina = withChina;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        AppPreferences appPreferences = this.appPreferences;
        AppPreferences2 poopPreferences = this.poopPreferences;
        ViewGroup container = this.container;
        boolean withChina = this.withChina;
        // Unchecked events are ignored, so deselecting a button changes neither the preferences
        // nor the restart button.
        if (isChecked) {
            boolean forceChina = false;
            // Any checked id other than buttonChina counts as not forced and writes FALSE, never
            // null.
            if (checkedId == R.id.buttonChina) {
                forceChina = true;
            }
            if (forceChina) {
                appPreferences.setForceChina(Boolean.TRUE);
                poopPreferences.setForceChina(Boolean.TRUE);
            } else {
                appPreferences.setForceChina(Boolean.FALSE);
                poopPreferences.setForceChina(Boolean.FALSE);
            }
            // The button is looked up in the container on every call rather than kept in a field.
            MaterialButton buttonRestart = (MaterialButton) container.findViewById(R.id.buttonRestart);
            // The restart button is only shown when the choice differs from the initial one.
            buttonRestart.setVisibility(((withChina == forceChina) ^ true) ^ true ? 8 : 0);
        }
    }
}
