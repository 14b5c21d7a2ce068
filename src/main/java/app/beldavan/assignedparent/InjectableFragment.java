/*
 * Base fragment that wraps its host context in a component-aware ContextWrapper and injects itself
 * the first time it attaches. Both attach overrides, t0 and u0, call ensureContextWrapper before
 * injectOnce, so the wrapper exists before injection runs. O() and F0 then hand out that wrapper
 * in place of the raw context. k() lazily builds the component manager under componentLock.
 * injectOnce casts the result of k() to AssignedParentComponent and casts this to
 * AssignedParentFragment, so only that subclass can be injected.
 */
package app.beldavan.assignedparent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.beldavan.assignedparent.AssignedParentFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.m_2;
import h.p.n0;

import j.a.a.c.c.f;
import j.a.b.b_2;

@Instrumented
public abstract class InjectableFragment extends m_2 implements b_2, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked null check in k() sees a manager that another thread fully built.
     */
    public volatile f componentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true before injecting, so a second attach callback does not inject again.
     */
    public boolean injected = false;

    public InjectableFragment() {
    }

    public InjectableFragment(int i) {
        super(i);
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        // Inflated views get the component-aware wrapper, not the base inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Returns null only while there is neither a base context nor a wrapper built earlier.
        if (super.O() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once from the first base context and then reused on later calls.
        if (contextWrapper == null) {
            Context context = super.O();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((AssignedParentComponent) k()).injectAssignedParentFragment((AssignedParentFragment) this);
        }
    }

    @Override
    public final Object k() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.k();
    }

    @Override
    public void t0(Activity activity) {
        this.F = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        boolean z = true;
        // The check passes when no wrapper exists yet or when the wrapper's f.b result is this
        // same activity; attaching to a different activity fails it with the message below.
        if (!(contextWrapper2 == null || f.b(contextWrapper2) == activity)) {
            z = false;
        }
        g_2.c(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void u0(Context context) {
        // The superclass attach runs first, so super.O() returns this context when the wrapper is
        // built.
        super.u0(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
