/*
 * Abstract base that gives the password login fragment a Hilt fragment context and injects it
 * once. The context from O() and the inflaters from F0 are wrapped by FragmentComponentManager,
 * and the context wrapper is built once and cached in contextWrapper. injectFragment casts the
 * lazily built component from k() to PasswordLoginCallback and injects this object as a
 * PasswordLoginFragment. Both attach overrides, t0 and u0, build the wrapper before injecting.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.login.PasswordLoginFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

@Instrumented
public abstract class BaseHiltPasswordLoginFragment extends h.n.c.m_2 implements j.a.b.b_2, TraceFieldInterface {

    public volatile j.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater inflater =  Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {

        // Returns null only while neither super.O() nor a cached wrapper exists. Once a wrapper is
        // cached, it is returned even if super.O() later gives null.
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
        // Double-checked locking on componentLock, with a volatile field, so at most one manager
        // is created across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =  new j.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.k();
    }

    public ContextWrapper contextWrapper;

    public BaseHiltPasswordLoginFragment() {
    }

    public BaseHiltPasswordLoginFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.O();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    public void injectFragment() {
        // The flag is set before injecting, so whichever attach override runs second, or any
        // repeat attach, skips injection.
        if (!injected) {
            injected = true;
            ((PasswordLoginCallback) k()).injectPasswordLoginFragment((PasswordLoginFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        F = true;
        // The check passes on the first attach, when no wrapper exists yet, or when j.a.a.c.c.f.b
        // of the cached wrapper is this same activity. Its message names the case of a retained
        // fragment attached to another Context.
        b.l0.a.g_2.c(
                contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void _nr_setTrace(Trace trace) {

    }
}
