// RxPermissions' ensure(...) transformer under the obfuscated name b.h0.a.c: a(upstream) = apply,
// each upstream item asks for the permissions and emits whether all are granted.
package b.h0.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class c<T> implements ObservableTransformer<T, Boolean> {
    private final e permissions;
    private final String[] names;

    public c(e permissions, String[] names) {
        this.permissions = permissions;
        this.names = names;
    }

    public Observable<Boolean> a(Observable<T> upstream) {
        return upstream.flatMap(trigger -> permissions.request(names));
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<T> upstream) {
        return a(upstream);
    }
}
