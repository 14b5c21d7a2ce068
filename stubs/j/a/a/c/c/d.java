// Stands in for dagger.hilt.android.internal.managers.ApplicationComponentManager (hilt-android,
// final): hands on to the real one; k() = generatedComponent().
package j.a.a.c.c;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public final class d implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final ApplicationComponentManager manager;

    public d(e componentSupplier) {
        this.manager = new ApplicationComponentManager(componentSupplier);
    }

    public Object k() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
