// Stands in for dagger.hilt.android.internal.managers.ActivityComponentManager (hilt-android):
// k() = generatedComponent(); a_2 = its ActivityComponentBuilderEntryPoint.
package j.a.a.c.c;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class a extends ActivityComponentManager {
    public a(Activity activity) {
        super(activity);
    }

    public Object k() {
        return generatedComponent();
    }

    public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    }
}
