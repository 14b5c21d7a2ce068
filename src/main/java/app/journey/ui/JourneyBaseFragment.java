/*
 * Base class that connects the journey fragment to Hilt. On attach, through t0 or u0, it wraps the
 * superclass context in a Hilt context wrapper and then injects once through the component that
 * k() creates lazily. F0 and O expose that wrapper, so inflation and callers of O() use the
 * Hilt-aware context. The wrapper, the manager and the injected flag are per-instance state, and
 * the wrapper is always prepared before injection.
 */
package app.journey.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.journey.JourneyFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.m_2;
import h.p.n0;

@Instrumented
public abstract class JourneyBaseFragment extends m_2 implements j.a.b.b_2, TraceFieldInterface {
    /**
     * Built on first need and kept; t0 compares it with any activity it later receives.
     */
    public ContextWrapper componentContext;
    /**
     * Marked volatile so the unlocked read in k() never sees a half-built manager.
     */
    public volatile j.a.a.c.c.f componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injecting, so repeated attach calls inject only once.
     */
    public boolean injected = false;

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    public JourneyBaseFragment() {
    }

    public JourneyBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        // Inflating through the Hilt wrapper lets the inflated views reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Null comes back only when the superclass has no context and no wrapper has been made; in
        // every other case the wrapper is built if needed and returned.
        if (super.O() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    // Lazily creates the component manager once, guarded by a lock.
    @Override
    public final Object k() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked under the lock so concurrent first callers create a single manager.
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.k();
    }

    public final void initComponentContext() {
        // Runs its body once; the first wrapper stays even if the superclass context later
        // differs.
        if (componentContext == null) {
            Context context = super.O();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // The casts need the component to implement JourneyFragmentEntryPoint and this object to
        // be a JourneyFragment; a mismatch throws ClassCastException with injected already set.
        if (!injected) {
            injected = true;
            ((JourneyFragmentEntryPoint) k()).injectJourneyFragment((JourneyFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        // Marks the superclass attach callback as called without invoking it.
        F = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach, or when j.a.a.c.c.f.b of the saved wrapper is the same activity;
        // a different activity produces the false case with the retained-fragment message.
        g_2.c(contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void u0(Context context) {
        // Superclass first, then the same wrap-then-inject steps as t0.
        super.u0(context);
        initComponentContext();
        inject();
    }

}
