// Dagger's dagger.internal.DoubleCheck under its obfuscated name: a scoped provider that calls
// its delegate once. DoubleCheck itself is final with a private constructor, so this wraps
// DoubleCheck.provider(...). a = the UNINITIALIZED marker the component reads.
package j.b;

import dagger.internal.DoubleCheck;

public final class a<T> implements n.a.a<T> {
    public static final Object a = new Object();

    private final javax.inject.Provider<T> provider;

    public a(n.a.a<T> delegate) {
        this.provider = DoubleCheck.provider(delegate);
    }

    @Override
    public T get() {
        return provider.get();
    }
}
