/*
 * An abstract fragment base that wires Hilt injection into the fragment. It wraps the base context
 * and the layout inflater in fragment context wrappers, builds one component manager lazily, and
 * injects on attach. Both attach overrides, the one taking an Activity and the one taking a
 * Context, first ensure the wrapper exists and then call inject. The injected flag limits
 * injection to once per instance.
 */
package app.activity.create;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.poop.ui.create.CreateActivityFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

@Instrumented
public abstract class HiltFragment extends h.n.c.m_2 implements j.a.b.b_2, TraceFieldInterface {
    /** Context for the Hilt view component.  */
    public ContextWrapper contextWrapper;
    /**
     * Written once under componentLock. It is volatile so that a thread seeing it non-null also
     * sees the fully built manager.
     */
    public volatile j.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so injection is not attempted a second time even if the first
     * attempt throws.
     */
    public boolean injected = false;

    public HiltFragment() {}

    @Override
    public LayoutInflater F0(Bundle bundle) {
        // Wraps the inflater from Y() in a fragment context wrapper and returns a new inflater
        // built from that wrapper.
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Returns null only while both the base context and the wrapper are absent. Otherwise the
        // wrapper is created if needed and returned in place of the base context.
        if (super.O() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public h.p.n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    @Override
    public final Object k() {
        // Double-checked creation of the component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        // Every call after the first reuses the same manager instance.
        return componentManager.k();
    }

    /**
     * Creates the wrapper from the base context only once. Later calls keep the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.O();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * Injection casts this to CreateActivityFragment, so any other subclass throws
     * ClassCastException here.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityFragmentCallback) k()).injectCreateActivityFragment((CreateActivityFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        F = true;
        ContextWrapper wrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet, or when the value b derives from the
        // existing wrapper is this same activity. Its message describes attaching again with a
        // different context.
        b.l0.a.g_2.c(wrapper == null || j.a.a.c.c.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void u0(Context context) {
        // The base implementation runs first, then wrapper creation and injection, the same as in
        // the Activity overload.
        super.u0(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Passes the layout id to the base constructor. All other state starts as in the no-argument
     * form.
     */
    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void _nr_setTrace(Trace trace) {}
}
