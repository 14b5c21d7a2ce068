/*
 * Abstract base for the login activity. It passes a new LoginActivityInjectorHolder to u() at
 * construction, wraps the result of super.y() through b.l0.a.g_2.f, lazily builds one component
 * manager, and reports each start and stop to the monitoring agent's ApplicationStateMonitor.
 */
package app.login;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class BaseHiltActivity extends h.b.c.h_2 implements j.a.b.b_2, TraceFieldInterface {

    public volatile j.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public BaseHiltActivity() {
        u(
            new LoginActivityInjectorHolder(this)
        );
    }

    @Override
    public final Object k() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one. The volatile
        // field makes the finished object visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.k();
    }

    @Override
    public h.p.n0.b_2 y() {
        return b.l0.a.g_2.f(this, super.y());
    }


    @Override
    public void _nr_setTrace(Trace trace) {

    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
