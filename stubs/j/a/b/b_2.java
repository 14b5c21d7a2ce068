// Stands in for dagger.hilt.internal.GeneratedComponentManager (hilt-core): the Hilt_ bases
// implement k() (generatedComponent), and the real runtime (EntryPoints, component managers)
// reaches it through generatedComponent().
package j.a.b;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object k();

    @Override
    default Object generatedComponent() {
        return k();
    }
}
