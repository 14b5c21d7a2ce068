// Stands in for Hilt helper statics that R8 merged into one class (hilt-android / hilt-core):
// c = Preconditions.checkState, i = DefaultViewModelFactories.getFragmentFactory,
// f = DefaultViewModelFactories.getActivityFactory, e = EntryPoints.get,
// g = Contexts.getApplication, r = ApplicationContextModule's provideContext. The real-named
// checkState/getFragmentFactory serve the callers that name the holder app.support.HiltHelpers
// or app.di.ViewModelFactories.
package b.l0.a;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import h.p.n0;

public class g_2 {
    public static void c(boolean expression, String errorMessage) {
        checkState(expression, errorMessage);
    }

    public static void checkState(boolean expression, String errorMessage, Object... args) {
        Preconditions.checkState(expression, errorMessage, args);
    }

    public static n0.b_2 i(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return n0.b_2.wrap(getFragmentFactory(fragment, delegateFactory));
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static n0.b_2 f(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return n0.b_2.wrap(DefaultViewModelFactories.getActivityFactory(activity, delegateFactory));
    }

    public static <T> T e(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    public static Application g(Context context) {
        return Contexts.getApplication(context);
    }

    public static Context r(j.a.a.c.d.a applicationContextModule) {
        return applicationContextModule.a;
    }
}
