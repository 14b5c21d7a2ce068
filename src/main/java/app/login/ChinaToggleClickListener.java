/*
 * Toggles the clicked view's selected state, and when the view becomes selected while the app
 * preferences report China, tells the App application object that privacy consent was given.
 */
package app.login;

import android.content.Context;
import android.view.View;

import com.privivio.privivio.App;
import com.privivio.privivio.ui.login.PasswordLoginFragment;

public final class ChinaToggleClickListener implements View.OnClickListener {
    public final PasswordLoginFragment fragment;

    public ChinaToggleClickListener(PasswordLoginFragment fragment) { this.fragment = fragment; }

    @Override public final void onClick(View view) {
        view.setSelected(!view.isSelected());
        if (view.isSelected() && fragment.getAppPreferences().isChina()) {
            Context context = fragment.getContext();
            App app = null;
            Context appContext;
            if (context == null) {
                appContext = null;
            } else {
                appContext = context.getApplicationContext();
            }
            // When the fragment is detached or the application context is not an App, nothing is
            // called; deselecting the view never reverses the consent call.
            if (appContext instanceof App) {
                app = (App) appContext;
            }
            if (app != null) {
                app.onPrivacyConsentGiven();
            }
        }
    }
}
