/*
 * Gives CommunicationsFragment its Hilt setup: the fragment's context and layout inflater are
 * wrapped through FragmentComponentManager, and dependencies are injected when the fragment
 * attaches. Both attach callbacks, t0 and u0, build the shared contextWrapper lazily and then call
 * inject, which takes the component from k and passes the fragment to
 * CommunicationsFragmentInjector. Null checks on contextWrapper and componentManager, plus the
 * injected flag, keep each of these steps to one run per instance.
 */
package app.communications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.communications.CommunicationsFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.m_2;
import h.p.n0;

/**
 * Hilt base class that wraps the fragment context and injects CommunicationsFragment on attach.
 */
@Instrumented
public abstract class CommunicationsFragmentHiltBase extends m_2 implements j.a.b.b_2, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Volatile, so a manager built under componentLock is seen whole by threads that skip the
     * lock.
     */
    public volatile j.a.a.c.c.f componentManager;

    public CommunicationsFragmentHiltBase() {
    }

    public CommunicationsFragmentHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void _nr_setTrace(Trace ntrace) {
    }

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Returns null only when neither super.O() nor an earlier wrapper exists; once wrapped,
        // the wrapper is returned even if super.O() is later null.
        if (super.O() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.contextWrapper;
        }
    }

    @Override
    public n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    @Override
    public final Object k() {
        // The second null test inside the lock stops two threads that both saw null from each
        // building a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.k();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.O();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // The flag is set before the injector call, so when both t0 and u0 run, only the first
        // injects.
        if (!injected) {
            injected = true;
            ((CommunicationsFragmentInjector)k()).injectCommunicationsFragment((CommunicationsFragment)this);
        }
    }

    @Override
    public void t0(Activity activity) {
        F = true;
        ContextWrapper toCheck = this.contextWrapper;
        g_2.c(toCheck == null || j.a.a.c.c.f.b(toCheck) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        this.initializeComponentContext();
        this.inject();
    }
}
