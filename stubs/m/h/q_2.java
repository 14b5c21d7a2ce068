// RxJava 2's io.reactivex.Single under its obfuscated name: wraps a real Single;
// e = subscribeOn, c = observeOn.
package m.h;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public class q_2<T> extends Single<T> {
    private final Single<T> source;

    public q_2(Single<T> source) {
        this.source = source;
    }

    public q_2<T> e(Scheduler scheduler) {
        return new q_2<>(subscribeOn(scheduler));
    }

    public q_2<T> c(Scheduler scheduler) {
        return new q_2<>(observeOn(scheduler));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
