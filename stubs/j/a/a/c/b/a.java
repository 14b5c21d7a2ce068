// Stands in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
// (hilt-android): the activity component's getHiltViewModelFactory() answers the real
// getHiltInternalFactoryFactory().
package j.a.a.c.b;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface a extends DefaultViewModelFactories.ActivityEntryPoint {
    c getHiltViewModelFactory();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getHiltViewModelFactory().a;
    }
}
