/*
 * Abstract base that sets up Hilt for ConversationsFragment. It creates one component manager
 * lazily, wraps the fragment's context and layout inflater with Hilt's fragment context wrapper,
 * and injects the fragment once when attached. Both attach hooks, t0 and u0, create the wrapper
 * before injecting. The cast in injectOnce means only a ConversationsFragment subclass can be
 * injected.
 */
package app.conversation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

@Instrumented
abstract
public class HiltBaseFragment extends h.n.c.m_2 implements j.a.b.b_2, TraceFieldInterface {
    /**
     * Component manager holder.
     */
    public volatile j.a.a.c.c.f componentManager;

    /**
     * Component lock.
     */
    public final Object componentLock = new Object();

    /**
     * Context wrapper.
     */
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    // Inflates views with a Hilt fragment context wrapping the base inflater.
    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();

        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns null only when super.O() and the wrapper are both null. Otherwise the wrapper is
     * built on first use and returned in place of the base context.
     */
    @Override
    public Context O() {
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

    /**
     * Double-checked locking on componentLock, with the volatile field, creates a single manager
     * even if threads race; the manager's k() result is returned each time.
     */
    @Override
    public final Object k() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.k();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.O();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * The injected flag makes repeated attach calls inject at most once.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ResultCallback) k()).injectConversationsFragment((ConversationsFragment) this);
        }
    }

    /**
     * The condition passed to g_2.c holds when no wrapper exists yet or when f.b of the wrapper is
     * this activity.
     */
    @Override
    public void t0(Activity activity) {
        // Marks the super call as made.
        F = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        b.l0.a.g_2.c(contextWrapper == null
                        || j.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void _nr_setTrace(Trace trace) {}
}
