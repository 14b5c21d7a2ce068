/*
 * Hilt base for the drawer fragment. It wraps the fragment's context and layout inflater in a Hilt
 * fragment context wrapper, builds a component manager on first use, and injects the concrete
 * DrawerFragment once. Both attach callbacks, t0 and u0, create the wrapper from the host context
 * before calling inject. The injected flag stops a second injection when both attach paths run.
 * The trace hook required by TraceFieldInterface has an empty body.
 */
package app.drawer;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.drawer.DrawerFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import b.l0.a.g_2;
import h.p.n0;

@Instrumented
public abstract class BaseDrawerFragment extends h.n.c.m_2 implements j.a.b.b_2, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    /**
     * Built on first use by k() with double-checked locking on componentLock; volatile so other
     * threads see the fully assigned reference.
     */
    public volatile j.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public LayoutInflater F0(Bundle bundle) {
        // The inflater from Y() is rewrapped so that views inflated by this fragment see the Hilt
        // fragment context, not the bare host context.
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Returns null only when there is neither a host context nor an earlier wrapper; otherwise
        // the wrapper is returned in place of the host context.
        if (super.O() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    @Override
    public final Object k() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManager.k();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once from the host context; later calls keep this first wrapper, which t0
            // checks on a repeated attach.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    public void inject() {
        // The flag is set before injecting, so a second call from either attach path does nothing;
        // k() is cast to DrawerInjector and this object to DrawerFragment, so only that subclass
        // can be injected here.
        if (!this.injected) {
            this.injected = true;
            ((DrawerInjector) k()).injectDrawerFragment((DrawerFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        this.F = true;
        ContextWrapper currentWrapper = this.contextWrapper;
        // A first attach, with no wrapper yet, always passes; a later attach must come from the
        // activity the existing wrapper was built from.
        g_2.c(currentWrapper == null || j.a.a.c.c.f.b(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
