/*
 * Base activity that prepares dependency injection and reports lifecycle to the New Relic state
 * monitor. The constructor hands a MainActivityInjector to u. That injector later calls k(), which
 * builds the component manager on first use and returns what it supplies. The injector then calls
 * inject on that result once, guarded by the shared injected flag.
 */
package app.main.coroutines;

import h.b.c.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class BaseInjectedActivity extends AppCompatActivity implements j.a.b.b_2, TraceFieldInterface {
    public final Object componentLock = new Object();
    public volatile j.a.a.c.c.a componentManager;
    /**
     * Read and set by MainActivityInjector so that injection happens at most once per activity
     * instance.
     */
    public boolean injected = false;

    public BaseInjectedActivity() {
        // The injector keeps a reference to this activity and uses its injected flag and k() when
        // its context callback fires.
        u(new MainActivityInjector(this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object k() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j.a.a.c.c.a(this);
                }
            }
        }
        // Every call after the first reuses the same manager, so all callers share one component
        // source.
        return this.componentManager.k();
    }

    @Override
    public ViewModelProvider.Factory y() {
        return b.l0.a.g_2.f(this, super.y());
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after super.onStart so the monitor sees the start only once the framework has
        // finished its own start handling.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
