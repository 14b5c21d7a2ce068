// RxJava 2's io.reactivex.internal.operators.single.SingleObserveOn under its obfuscated name:
// the source Single observed on the given scheduler.
package m.h.a0.e.f;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import m.h.q_2;

public final class e<T> extends q_2<T> {
    public e(Single<T> source, Scheduler scheduler) {
        super(source.observeOn(scheduler));
    }
}
