/*
 * Base fragment that supplies a Hilt component and a wrapped context, and injects itself once. The
 * component manager behind k() is created on first use under componentLock. O() and F0 hand out a
 * context and an inflater wrapped by FragmentComponentManager.createContextWrapper. Both t0 and u0
 * build the wrapper before calling inject, and the injected flag limits inject to one effective
 * call per instance.
 */
package app.broadcast.responses;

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
public abstract class HiltBaseFragment extends h.n.c.m_2 implements j.a.b.b_2, TraceFieldInterface {
    /**
     * Created at most once, by initContextWrapper from super.O(); O() returns it in place of the
     * base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile, so the unlocked first check in k() sees a manager that another thread has fully
     * built.
     */
    public volatile j.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Wraps the inflater from Y(), so views it inflates get a context made by createContextWrapper
     * for this fragment.
     */
    @Override // h.n.c.m_2
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns null only when there is neither a base context nor an existing wrapper. Otherwise it
     * makes sure the wrapper exists and returns it, so once the wrapper is created it is returned
     * even if super.O() later gives null.
     */
    @Override // h.n.c.m_2
    public Context O() {
        if (super.O() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // h.n.c.m_2
    public n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    /**
     * Double-checked locking. The second null check inside componentLock stops two threads that
     * both passed the first check from creating two managers, and calls after creation skip the
     * lock.
     */
    @Override // j.a.b.b_2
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
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    /**
     * Runs its body at most once per instance: injected is set before the call, so a later entry
     * from t0 or u0 returns at once. It expects k() to return a FragmentInjector and this object
     * to be a BroadcastResponsesFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) k()).injectBroadcastResponsesFragment((BroadcastResponsesFragment) this);
        }
    }

    /**
     * Passes b.l0.a.g_2.c a condition that holds when no wrapper exists yet, or when j.a.a.c.c.f.b
     * of the wrapper is this same activity, together with a message about differing contexts. It
     * then builds the wrapper and injects.
     */
    @Override // h.n.c.m_2
    public void t0(Activity activity) {
        this.F = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        b.l0.a.g_2.c(contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Calls super first, then does the same wrapper setup and inject as t0. If both t0 and u0 run,
     * the injected flag stops the second injection.
     */
    @Override // h.n.c.m_2
    public void u0(Context context) {
        super.u0(context);
        initContextWrapper();
        inject();
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public void _nr_setTrace(Trace trace) {
    }
}
