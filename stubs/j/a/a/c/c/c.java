// Stands in for the entry points of dagger.hilt.android.internal.managers
// .ActivityRetainedComponentManager (hilt-android): a = ActivityRetainedComponentBuilderEntryPoint
// (activityRetainedComponentBuilder() answers retainedComponentBuilder()), c_2 =
// ActivityRetainedLifecycleEntryPoint, d = its Lifecycle, which hands on to the real one so the
// real manager can dispatch onCleared to it.
package j.a.a.c.c;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class c {
    private c() {
    }

    public interface a extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        j.a.a.c.a.b_2 activityRetainedComponentBuilder();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return activityRetainedComponentBuilder();
        }
    }

    public interface c_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        j.a.a.a getActivityRetainedComponent();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Unwraps a d to the lifecycle it holds, so callers get the real object; any other
            // value is returned unchanged.
            j.a.a.a lifecycle = getActivityRetainedComponent();
            return lifecycle instanceof d ? ((d) lifecycle).lifecycle : lifecycle;
        }
    }

    /**
     * Only adding and removing listeners is shown here; both calls forward to a lifecycle built by
     * Hilt's generated factory.
     */
    public static final class d implements j.a.a.a {
        final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        @Override
        public void addOnClearedListener(OnClearedListener listener) {
            lifecycle.addOnClearedListener(listener);
        }

        @Override
        public void removeOnClearedListener(OnClearedListener listener) {
            lifecycle.removeOnClearedListener(listener);
        }
    }
}
