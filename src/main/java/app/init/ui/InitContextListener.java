/*
 * Callback registered by InitBaseActivity's constructor; on its first context call it injects the
 * activity through the activity's component.
 */
package app.init.ui;

import android.content.Context;

import com.privivio.privivio.ui.init.InitActivity;

import h.a.f.b_2;

public class InitContextListener implements b_2 {
    public final InitBaseActivity baseActivity;

    public InitContextListener(InitBaseActivity activity) {
        this.baseActivity = activity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public void a(Context context) {
        InitBaseActivity activity = this.baseActivity;
        // The flag is set before injecting, so later calls do nothing; the cast needs the activity
        // to be an InitActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((InitActivityEntryPoint) activity.k()).inject((InitActivity) activity);
        }
    }
}
