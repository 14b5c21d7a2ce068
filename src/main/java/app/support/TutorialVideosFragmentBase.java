/*
 * Base fragment for the tutorial videos screen, following the same wrap-and-inject pattern as
 * SupportFragmentBase. Either attach override, t0(Activity) or u0(Context), builds a Hilt context
 * wrapper and then injects once through k(), whose component is cast to TutorialVideosInjector.
 * O() returns the wrapper in place of the parent context, and F0 wraps the inflater from Y() with
 * this fragment. The component manager is created lazily and shared under componentLock.
 */
package app.support;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.support.TutorialVideosFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import h.n.c.m_2;
import h.p.n0;

@Instrumented
public abstract class TutorialVideosFragmentBase extends m_2 implements j.a.b.b_2, TraceFieldInterface {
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
    public TutorialVideosFragmentBase(int i) {
        super(i);
    }

    /**
     * Hilt generated no layout Constructor
     */
    public TutorialVideosFragmentBase() {
        super();
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        // Layout inflation uses a wrapper built from Y() and this fragment rather than the plain
        // inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * @see ViewComponentManager.FragmentContextWrapper
     */
    @Override
    public Context O() {
        // Returns null only while there is neither a superclass context nor a wrapper, which is
        // the state before any attach.
        if (super.O() == null && contextWrapper == null) {
            return null;
        }
        // Once built, the wrapper is returned on every call, even if the superclass context later
        // goes away.
        ensureContextWrapper();
        return contextWrapper;
    }


    @Override
    public n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    public final Object k() {
        // Locking happens only while the manager is still null. The inner check keeps racing
        // threads from creating a second manager.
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
        // The first call fixes the wrapper to the parent context at that moment; later calls leave
        // it unchanged.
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
            // Flag before injecting, so the second attach override to run finds it set and
            // returns.
            injected = true;
            ((TutorialVideosInjector) k()).injectTutorialVideosFragment((TutorialVideosFragment) this);
        }
    }

    /**
     * Lifecycle methods for the base fragment
     */
    @Override
    public void t0(Activity activity) {
        F = true;
        ContextWrapper wrapper = this.contextWrapper;
        // The condition passes on first attach, when there is no wrapper, or when f.b of the
        // wrapper equals the activity being attached again.
        g_2.c(wrapper == null || j.a.a.c.c.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void u0(Context context) {
        // The superclass handles the context first, then the wrapper is built from super.O(), and
        // only then does injection run.
        super.u0(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
