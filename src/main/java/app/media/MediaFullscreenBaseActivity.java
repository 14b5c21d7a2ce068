/*
 * Base activity that lazily creates its component holder on the first k() call. Each constructor
 * registers a MediaActivityInjector, which uses the injected flag here to run only once. It also
 * reports start and stop to New Relic's ApplicationStateMonitor after the superclass handles them.
 */
package app.media;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import h.p.n0;

@Instrumented
public abstract class MediaFullscreenBaseActivity extends h.b.c.h_2 implements j.a.b.b_2, TraceFieldInterface {
    /**
     * volatile makes a component written inside the lock visible to threads that read it outside
     * the lock.
     */
    public volatile j.a.a.c.c.a component;
    public final Object lock = new Object();
    /**
     * Read and set by MediaActivityInjector.
     */
    public boolean injected = false;

    public MediaFullscreenBaseActivity() {
        super();
        u(new MediaActivityInjector(this));
    }

    public MediaFullscreenBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        u(new MediaActivityInjector(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object k() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new j.a.a.c.c.a(this);
                }
            }
        }
        // Each call delegates to the holder's k(); only creation is guarded by the lock.
        return component.k();
    }

    @Override
    public n0.b_2 y() {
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
