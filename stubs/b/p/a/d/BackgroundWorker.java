// Stand-in for Fabric Crashlytics' CrashlyticsBackgroundWorker (b = submit): runs tasks one at a
// time on a background thread.
package b.p.a.d;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BackgroundWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crashlytics-worker");
        thread.setDaemon(true);
        return thread;
    });

    public <T> Future<T> b(Callable<T> callable) {
        return executor.submit(callable);
    }
}
