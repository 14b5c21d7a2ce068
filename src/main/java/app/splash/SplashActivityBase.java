/*
 * Base activity for the splash screen that injects its own dependencies exactly once. The
 * constructor registers a SplashContextListener, whose a(Context) fetches the component through
 * k() and injects the activity as a SplashActivity. k() creates the component manager lazily under
 * componentLock, so every later call reuses it. onStart and onStop report each start and stop to
 * the New Relic ApplicationStateMonitor after the superclass has run.
 */
package app.splash;

import b.l0.a.g_2;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import h.b.c.h_2;
import h.p.n0;

@Instrumented
public abstract class SplashActivityBase extends h_2 implements j.a.b.b_2, TraceFieldInterface {
    /**
     * Generated component manager
     */
    public volatile j.a.a.c.c.a componentManager;

    /**
     * Generated component manager lock
     */
    public final Object componentLock = new Object();

    /**
     * Generated injection flag
     */
    public boolean injected = false;

    /**
     * Hilt generated Base activity
     */
    public SplashActivityBase() {
        // Hands u a listener bound to this activity, so that the listener's a(Context) performs
        // the one-time injection.
        u(new SplashContextListener(this));
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     *
     * @return the generated component
     */
    public final Object k() {
        // The unlocked check skips locking once a manager exists. The locked recheck stops two
        // threads from each creating one, and volatile makes the assignment visible to other
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.a(this);
                }
            }
        }
        // Every call asks the same manager, so SplashContextListener casts this result to
        // SplashActivityInjector.
        return componentManager.k();
    }

    @Override
    public n0.b_2 y() {
        return g_2.f(this, super.y());
    }


    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start and stop is reported once the superclass has handled it, keeping the
        // monitor's start and stop calls paired.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
