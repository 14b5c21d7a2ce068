// Stand-in for Play services' com.google.android.gms.tasks.Task: a task created already complete
// (with a result or an exception). Listeners run on the main thread, as the real default executor
// does. The obfuscated names b.v.a.c.m.i_2 and b.v.a.c.m.Task extend this class.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;
    private final boolean canceled;

    protected Task(TResult result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null && !canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public TResult getResult() {
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    // Raw, as the code's listeners implement the raw interfaces.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Task<TResult> addOnCompleteListener(OnCompleteListener listener) {
        post(() -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        if (canceled) {
            post(listener::onCanceled);
        }
        return this;
    }

    private static void post(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
