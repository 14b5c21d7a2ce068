// RxJava 2's io.reactivex.Scheduler under its obfuscated name: wraps a real scheduler and hands
// the work on to it.
package m.h;

import io.reactivex.Scheduler;

public class p_2 extends Scheduler {
    private final Scheduler scheduler;

    public p_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
