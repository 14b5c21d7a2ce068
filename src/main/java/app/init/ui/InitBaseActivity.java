/*
 * Base class that ties the init activity to Hilt. Its constructor registers an
 * InitContextListener, whose callback does the one-time injection through the component that k()
 * builds lazily. onStart and onStop report the activity's start and stop to
 * ApplicationStateMonitor after the superclass call has run.
 */
package app.init.ui;

import b.l0.a.g_2;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import h.b.c.h_2;
import h.p.n0;

@Instrumented
public abstract class InitBaseActivity extends h_2 implements j.a.b.b_2, TraceFieldInterface {
    public volatile j.a.a.c.c.a componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by InitContextListener, which uses it to guard the single injection.
     */
    public boolean injected = false;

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

    public InitBaseActivity() {
        u(new InitContextListener(this));
    }

    // Lazily creates the component manager once, guarded by a lock.
    @Override
    public final Object k() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads from each building a
                    // manager; the volatile field lets readers outside the lock see the finished
                    // instance.
                    componentManager = new j.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.k();
    }

    @Override
    public n0.b_2 y() {
        return g_2.f(this, super.y());
    }
}
