/*
 * Abstract fragment base that wires the fragment into a Hilt component. It wraps the parent's
 * context in a Hilt context wrapper and lazily builds one component manager per instance, which
 * k() reads the component from. It injects once from either t0 or u0, always after the wrapper
 * exists. F0 gives layout inflation the same wrapping.
 */
package app.selbetra;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.compose.selbetra.SelbeTraFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.m_2;
import h.p.n0;

/**
 * inject() casts this to SelbeTraFragment, so any other subclass fails with ClassCastException
 * when attached.
 */
@Instrumented
public abstract class BaseInjectFragment extends m_2 implements j.a.b.b_2, TraceFieldInterface {
    public ContextWrapper componentContext;
    public volatile j.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context O() {
        // Returns null only while neither the parent O() nor a wrapper exists; otherwise it makes
        // sure the wrapper is built and returns it in place of the parent's context.
        if (super.O() == null && this.componentContext == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    @Override
    public final Object k() {
        // Double-checked locking: the volatile field lets the unlocked first check skip the lock
        // once the manager is built, and the second check under componentLock stops two threads
        // from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j.a.a.c.c.f(this);
                }
            }
        }

        return this.componentManager.k();
    }

    public BaseInjectFragment() {
    }

    public BaseInjectFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.O(), this);
        }

    }

    public void inject() {
        // The flag turns repeat calls from t0 and u0 into no-ops, so injection runs at most once
        // per instance.
        if (!this.injected) {
            this.injected = true;
            ((SelbeTraCallback) this.k()).injectSelbeTraFragment((SelbeTraFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        super.t0(activity);
        b.l0.a.g_2.c(this.componentContext == null || j.a.a.c.c.f.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }

}
