// androidx.lifecycle.Observer under its real name in the obfuscated package: implementers override
// onChanged (or a); both reach the same code.
package h.p;

public interface Observer<T> extends c0<T> {
    @Override
    default void a(T t) {
        onChanged(t);
    }

    @Override
    void onChanged(T t);
}
