/*
 * Base fragment for the support screen that wraps its context for Hilt and injects itself once.
 * Both attach overrides, t0(Activity) and u0(Context), build the wrapper with
 * FragmentComponentManager.createContextWrapper and then call injectIfNeeded. injectIfNeeded
 * fetches the component through k() and casts it to SupportFragmentInjector. O() hands out the
 * wrapper instead of the parent context, and F0 also gives layout inflation a wrapper around Y().
 * k() creates the component manager lazily under componentLock.
 */
package app.support;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.support.SupportFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import h.n.c.m_2;
import h.p.n0;

@Instrumented
public abstract class SupportFragmentBase extends m_2 implements j.a.b.b_2, TraceFieldInterface {
    /**
     * Context wrapper for Hilt to use
     */
    public ContextWrapper contextWrapper;

    /**
     * Flag to indicate injection
     */
    public boolean injected = false;

    /**
     * Generated component manager
     */
    public volatile j.a.a.c.c.f componentManager;

    /**
     * Generated component manager lock
     */
    public final Object componentLock = new Object();

    /**
     * Hilt generated layout Constructor
     */
    public SupportFragmentBase(int i) {
        super(i);
    }

    /**
     * Hilt generated no layout Constructor
     */
    public SupportFragmentBase() {
        super();
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        // Wraps the inflater from Y() together with this fragment, so views inflated through the
        // returned inflater receive the fragment's context wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * @see ViewComponentManager.FragmentContextWrapper
     */
    @Override
    public Context O() {
        // Before attach, when neither a superclass context nor a wrapper exists, this returns
        // null. Once a wrapper exists, it is returned even if super.O() later returns null.
        if (super.O() == null && contextWrapper == null) {
            return null;
        }
        // Builds the wrapper on demand, for example when O() is called before either attach
        // override has run.
        ensureContextWrapper();
        return contextWrapper;
    }


    @Override
    public n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    public final Object k() {
        // Double-checked creation under componentLock with a volatile field yields one manager per
        // fragment, shared by every k() call.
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
        // The wrapper is created once and kept, which is why t0 checks that a repeat attach comes
        // from the same activity.
        if (contextWrapper == null) {
            Context parentContext = super.O();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    /**
     * Injects this fragment once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so whichever attach override runs second does not inject
            // again.
            injected = true;
            ((SupportFragmentInjector) k()).injectSupportFragment((SupportFragment) this);
        }
    }

    /**
     * Lifecycle methods for the base fragment
     */
    @Override
    public void t0(Activity activity) {
        F = true;
        ContextWrapper wrapper = this.contextWrapper;
        // The condition passed with the message holds when no wrapper exists yet, or when f.b of
        // the existing wrapper is the activity now attaching.
        g_2.c(wrapper == null || j.a.a.c.c.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void u0(Context context) {
        // super.u0 runs before the wrapper is built, so ensureContextWrapper reads super.O() only
        // after the superclass has handled the new context.
        super.u0(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
