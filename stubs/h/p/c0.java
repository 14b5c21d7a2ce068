// Adapter for androidx.lifecycle.Observer under its obfuscated name: a = onChanged.
package h.p;

public interface c0<T> extends androidx.lifecycle.Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
