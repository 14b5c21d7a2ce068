/*
 * Sets up Hilt injection for IxnoMexFragment. It wraps the inherited context with
 * FragmentComponentManager, builds a component holder lazily, and runs IxnoMexInjector on the
 * fragment. t0 and u0 each create the wrapper first and then inject. O() and F0 hand out the
 * wrapped context so lookups and inflated views use it.
 */
package app.ixnomex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.ixnomex.IxnoMexFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.m_2;
import h.p.n0;

import b.l0.a.g_2;

import j.a.a.c.c.f;
import j.a.b.b_2;

@Instrumented
public abstract class HiltIxnoMexFragment extends m_2 implements b_2, TraceFieldInterface {
    public ContextWrapper componentContext;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltIxnoMexFragment(int layoutId) {
        super(layoutId);
    }

    public HiltIxnoMexFragment() {
    }

    @Override
    public Context O() {
        // Null only when neither the inherited context nor a saved wrapper exists; otherwise the
        // wrapper is created if needed and returned in place of the inherited context.
        if (super.O() == null && this.componentContext == null) {
            return null;
        }
        injectContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object k() {
        // Double-checked locking: componentManager is volatile and assigned under componentLock,
        // so callers racing here build one f between them.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.k();
    }

    public final void injectContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.O();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // The flag is set before the call, so a second entry, such as u0 after t0, skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((IxnoMexInjector) k()).injectIxnoMexFragment((IxnoMexFragment) this);
        }
    }

    @Override
    public n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    @Override
    public void t0(Activity activity) {
        F = true;
        ContextWrapper contextWrapper = this.componentContext;
        // The condition holds when no wrapper exists yet or when f.b of the existing wrapper is
        // this activity.
        g_2.c(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        inject();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        injectContextWrapper();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
