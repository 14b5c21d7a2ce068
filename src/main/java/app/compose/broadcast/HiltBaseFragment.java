/*
 * Base fragment that hooks into Hilt injection. It lazily creates one FragmentComponentManager,
 * wraps the base context in a Hilt context wrapper, and injects itself as a
 * ComposeAttachmentFragment once. t0 and u0 both run ensureContextWrapper before inject. O()
 * returns the wrapper instead of the raw context, F0 builds its inflater on a Hilt wrapper, and P
 * passes the superclass result through g_2.i.
 */
package app.compose.broadcast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class HiltBaseFragment
        extends h.n.c.m_2
        implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Built once from the superclass O() context and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked locking in generatedComponent never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so later t0 or u0 calls skip injection.
     */
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Returns null only when there is no base context and no wrapper yet; otherwise it returns
        // the wrapper, creating it if needed.
        if (super.O() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public h.p.n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads racing here still create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.O();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((AttachmentListener) generatedComponent()).injectComposeAttachmentFragment((ComposeAttachmentFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        // marks the superclass attach callback as called
        F = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or the wrapper's activity is the one
        // passed in; the condition and the message go to g_2.c.
        g_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
