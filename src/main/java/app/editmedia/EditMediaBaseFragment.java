/*
 * Base class that wires the edit-multiple-media fragment into Hilt. The attach callbacks t0 and u0
 * build a Hilt context wrapper around the superclass context, then run a one-time injection
 * through the component that k() creates lazily. F0 and O return that wrapper in place of the raw
 * context, so inflated views and any caller of O() get the Hilt-aware context. componentContext,
 * componentManager and injected hold the shared state. Both attach paths call initComponentContext
 * before inject.
 */
package app.editmedia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.editmultiplemedia.EditMultipleMediaFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.m_2;
import h.p.n0;

import b.l0.a.g_2;

@Instrumented
public abstract class EditMediaBaseFragment extends m_2 implements j.a.b.b_2, TraceFieldInterface {
    /**
     * Created once by initComponentContext and then reused; t0 checks it against the activity it
     * is handed.
     */
    public ContextWrapper componentContext;
    /**
     * volatile, so a thread that reads it outside the lock in k() sees a fully built instance.
     */
    public volatile j.a.a.c.c.f componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the inject call, so a later attach on the same instance skips injection.
     */
    public boolean injected = false;

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    public EditMediaBaseFragment() {
    }

    public EditMediaBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        // The inflater is built on a Hilt wrapper around Y()'s inflater, so inflated views resolve
        // against this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Returns null only while neither the superclass nor an earlier wrapper has a context;
        // otherwise the wrapper is created on demand and returned instead of the raw context.
        if (super.O() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    // Lazily creates the component manager once, guarded by a lock.
    @Override
    public final Object k() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.k();
    }

    public final void initComponentContext() {
        // Idempotent: later calls keep the first wrapper, even if the superclass context has
        // changed since.
        if (componentContext == null) {
            Context context = super.O();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // The casts need the component from k() to implement FragmentBinder and this object to be
        // an EditMultipleMediaFragment; otherwise a ClassCastException is thrown after injected is
        // already true.
        if (!injected) {
            injected = true;
            ((FragmentBinder) k()).injectEditMultipleMediaFragment((EditMultipleMediaFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        // Marks the superclass attach callback as called without invoking it.
        F = true;
        ContextWrapper contextWrapper = this.componentContext;
        // The condition holds on first attach, when there is no wrapper yet, or when j.a.a.c.c.f.b
        // of the existing wrapper is this same activity. A different activity gives the false
        // case, which carries the retained-fragment message.
        g_2.c(contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void u0(Context context) {
        // Same wrap-then-inject order as t0, reached through the Context form of attach.
        super.u0(context);
        initComponentContext();
        inject();
    }

}
