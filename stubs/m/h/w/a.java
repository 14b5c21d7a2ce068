// RxJava 2's io.reactivex.disposables.CompositeDisposable (final) under its obfuscated name,
// wrapping a real one: d() = clear().
package m.h.w;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public final class a implements Disposable, DisposableContainer {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void d() {
        disposables.clear();
    }

    @Override
    public boolean add(Disposable d) {
        return disposables.add(d);
    }

    @Override
    public boolean remove(Disposable d) {
        return disposables.remove(d);
    }

    @Override
    public boolean delete(Disposable d) {
        return disposables.delete(d);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
