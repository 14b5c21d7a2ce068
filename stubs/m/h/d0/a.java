// RxKotlin's io.reactivex.rxkotlin.SubscribersKt under its obfuscated name:
// c(single, onError, onSuccess, defaults) = subscribeBy, where bit 1 of defaults (or a null
// onError) means RxKotlin's default error handler.
package m.h.d0;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Disposable c(Single single, Function1 onError, Function1 onSuccess, int defaults) {
        if ((defaults & 1) != 0 || onError == null) {
            onError = (Function1<Throwable, Unit>) error -> {
                RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
                return Unit.INSTANCE;
            };
        }
        return SubscribersKt.subscribeBy(single, onError, onSuccess);
    }
}
