// Stands in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint
// (hilt-android): the fragment component's getHiltViewModelFactory() answers the real
// getHiltInternalFactoryFactory().
package j.a.a.c.b;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
    c getHiltViewModelFactory();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getHiltViewModelFactory().a;
    }
}
