// Stands in for dagger.hilt.android.internal.managers.ServiceComponentManager (hilt-android,
// final): hands on to the real one; k() = generatedComponent(); a = its
// ServiceComponentBuilderEntryPoint.
package j.a.a.c.c;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public final class g_2 implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final ServiceComponentManager manager;

    public g_2(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    public Object k() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    public interface a extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    }
}
