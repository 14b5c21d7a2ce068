/*
 * Base class for FeedbackFragment that connects it to Hilt injection. The attach callbacks t0 and
 * u0 wrap the fragment's context once and then call inject. Guarded by isInjected, inject runs at
 * most once per instance and passes the fragment, cast to FeedbackFragment, to the
 * FeedbackInjector that k() returns. k() creates its component manager lazily under componentLock,
 * so at most one is created even across threads. O and F0 hand out the wrapped context and a
 * layout inflater built on it.
 */
package app.feedback.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.support.feedback.FeedbackFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.m_2;
import h.p.n0;

@Instrumented
public abstract class InjectableFeedbackFragment extends m_2 implements j.a.b.b_2, TraceFieldInterface {

    /**
     * Built on first attach and reused afterwards; O() returns it instead of the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in k() publishes a fully built instance to other
     * threads.
     */
    public volatile j.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes repeated attach callbacks inject only once.
     */
    public boolean isInjected = false;


    public InjectableFeedbackFragment() {
        super();
    }

    public InjectableFeedbackFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context O() {
        // Null only when neither a base context nor a wrapper exists yet, that is, before any
        // attach.
        if (super.O() == null && contextWrapper == null) {
            return null;
        } else {
            initializeContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
    }


    @Override
    public final Object k() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating a manager.
                    componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.k();
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            Context original = super.O();
            contextWrapper = FragmentComponentManager.createContextWrapper(original, this);
        }
    }

    public void inject() {
        if (!isInjected) {
            isInjected = true;
            FeedbackInjector injector = (FeedbackInjector) k();
            // Every subclass must be a FeedbackFragment, or this cast fails.
            FeedbackFragment feedbackFragment = (FeedbackFragment) this;
            injector.injectFeedbackFragment(feedbackFragment);

        }
    }

    @Override
    public void t0(Activity newBase) {
        F = true;
        ContextWrapper contextWrapperLocal = contextWrapper;
        // The check passes when no wrapper exists yet or the existing wrapper's base is this
        // activity; its message names a second attach with a different context.
        b.l0.a.g_2.c(contextWrapperLocal == null
                        || j.a.a.c.c.f.b(contextWrapperLocal) == newBase,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Same wrap-then-inject sequence as u0.
        initializeContextWrapper();
        inject();
    }

    @Override
    public void u0(Context newBase) {
        super.u0(newBase);
        initializeContextWrapper();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace nrTrace) {
    }

}
