/*
 * Wraps the fragment's context and layout inflater with
 * FragmentComponentManager.createContextWrapper, and injects the fragment when t0 or u0 runs.
 * ensureContextWrapper builds the wrapper lazily and reuses it afterwards. k() creates
 * componentManager lazily, and injectFragment casts its k() result to NowEventListener to inject
 * this TableFragment. The injected flag stops a second attach call from injecting again.
 */
package app.activity.classroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.p.n0;

@Instrumented
public abstract class BaseHiltFragment extends h.n.c.m_2 implements j.a.b.b_2, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * volatile so that a thread reading it outside componentLock sees a fully constructed object.
     */
    public volatile j.a.a.c.c.f componentManager;
    public boolean injected = false;

    @Override
    public n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object k() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a componentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManager.k();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public Context O() {
        // Returns null only when super.O() is null and no wrapper exists yet. Otherwise it builds
        // the wrapper once and returns the same one.
        if (super.O() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.O();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectFragment() {
        // Runs at most once even though both t0 and u0 call it. The cast of this to TableFragment
        // means any other subclass fails here.
        if (!this.injected) {
            this.injected = true;
            ((NowEventListener) k()).injectTableFragment((TableFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        boolean sameContext;
        this.F = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // sameContext is true when no wrapper exists yet or when j.a.a.c.c.f.b of the existing
        // wrapper is this activity. The wrapper is never replaced afterwards, so a later activity
        // keeps the first one.
        if (contextWrapper2 == null || j.a.a.c.c.f.b(contextWrapper2) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }
        b.l0.a.g_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        ensureContextWrapper();
        injectFragment();
    }
}
