/*
 * Context-available listener that runs the one-time injection of MainActivity.
 */
package app.main.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.privivio.privivio.ui.main.MainActivity;

public class MainActivityInjector implements OnContextAvailableListener {
    public final BaseInjectedActivity activity;

    public MainActivityInjector(BaseInjectedActivity baseInjectedActivity) {
        this.activity = baseInjectedActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseInjectedActivity baseInjectedActivity = this.activity;
        // Checking and setting the flag first means repeated context callbacks do nothing. The
        // cast that follows requires the activity to be a MainActivity, and the object from k() to
        // implement MainActivityInjection.
        if (!baseInjectedActivity.injected) {
            baseInjectedActivity.injected = true;
            ((MainActivityInjection) baseInjectedActivity.k()).inject((MainActivity) baseInjectedActivity);
        }
    }
}
