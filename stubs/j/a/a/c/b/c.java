// Stands in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory
// (hilt-android), whose constructor is not public: holds the real one, made by its generated
// factory from the same application, view-model keys and view-model component builder.
package j.a.a.c.b;

import android.app.Application;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class c {
    public final DefaultViewModelFactories.InternalFactoryFactory a;

    public c(Application application, Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.a = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet,
                viewModelComponentBuilder);
    }
}
