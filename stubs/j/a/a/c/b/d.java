// Stands in for the entry points of dagger.hilt.android.internal.lifecycle (hilt-android):
// b_2 = HiltViewModelFactory.ActivityCreatorEntryPoint (viewModelComponentBuilder() answers the
// real getViewModelComponentBuilder()), c = ServiceComponent of the service component.
package j.a.a.c.b;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

public final class d {
    private d() {
    }

    public interface b_2 extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        j.a.a.c.a.e viewModelComponentBuilder();

        @Override
        default ViewModelComponentBuilder getViewModelComponentBuilder() {
            return viewModelComponentBuilder();
        }
    }

    public interface c extends dagger.hilt.android.components.ServiceComponent {
    }
}
