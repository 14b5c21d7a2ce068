/*
 * Adapts a no-argument function to Runnable so it can be posted to a view's message queue; run
 * invokes the function once per call.
 */
package app.common;

import q.v.b.Function0;
import q.v.c.Intrinsics;

public final class OnLoadRunnable implements Runnable {
    public final Function0 onLoad;

    public OnLoadRunnable(Function0 onLoad) {
        this.onLoad = onLoad;
    }

    @Override
    public final void run() {
        Function0 function = this.onLoad;
        Intrinsics.e(function, "$onLoad");
        function.invoke();
    }
}
