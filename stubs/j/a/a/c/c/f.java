// Stands in for dagger.hilt.android.internal.managers.FragmentComponentManager (hilt-android):
// k() = generatedComponent(), b(context) = findActivity(context); a = its
// FragmentComponentBuilderEntryPoint.
package j.a.a.c.c;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class f extends FragmentComponentManager {
    public f(Fragment fragment) {
        super(fragment);
    }

    public Object k() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }

    public interface a extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    }
}
