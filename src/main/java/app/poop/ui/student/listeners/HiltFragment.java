/*
 * Base for StudentDetailFragment that sets up Hilt injection: attaching creates a wrapped context
 * once, then injects dependencies once through a lazily built component. The layout inflater and
 * the context returned by O() both come from FragmentComponentManager.createContextWrapper, so
 * views and lookups see the wrapped context.
 */
package app.poop.ui.student.listeners;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.poop.ui.student.StudentDetailFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import h.p.n0;

@Instrumented
public abstract class HiltFragment extends h.n.c.m_2
        implements j.a.b.b_2, TraceFieldInterface {
    public final Object componentLock = new Object();

    // Created lazily from the base context the first time it is needed.
    public ContextWrapper contextWrapper;

    /**
     * Built at most once by k() under componentLock; volatile so the unlocked first check sees a
     * fully published instance.
     */
    public volatile j.a.a.c.c.f componentManager;

    /**
     * Set before injecting, so inject() does its work once even though both attach overrides call
     * it.
     */
    public boolean injected = false;

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltFragment() {
    }

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                baseLayoutInflater
                , this
        ));
    }

    /**
     * {@inheritDoc}
     *
     * <p>Returns the wrapped context, or null when the fragment has no context yet.
     */
    @Override
    public Context O() {
        // Null only while neither the base context nor a wrapper exists; once the wrapper is made
        // it is returned even if super.O() later gives null.
        if (super.O() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    @Override
    public final Object k() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two threads that both saw null from
                // building two managers.
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.k();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // The casts require the concrete fragment to be a StudentDetailFragment and the
            // component to implement StudentDetailInjector, otherwise ClassCastException.
            injected = true;
            ((StudentDetailInjector) k()).injectStudentDetailFragment((StudentDetailFragment) this);
        }
    }

    /**
     * Attaches to an {@code Activity}, checking that the fragment is not re-attached to a
     * different one before wrapping the context and injecting.
     */
    @Override
    public void t0(Activity activity) {
        F = true;

        // True on first attach, when no wrapper exists yet, or when the value j.a.a.c.c.f.b gives
        // for the existing wrapper is this same activity; reattaching to a different activity
        // makes it false.
        boolean isValidContext = contextWrapper == null
                || (j.a.a.c.c.f.b(contextWrapper) == activity);
        b.l0.a.g_2.c(isValidContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    /**
     * Attaches to a {@code Context}, then wraps the context and injects.
     */
    @Override
    public void u0(Context context) {
        super.u0(context);

        ensureContextWrapper();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
