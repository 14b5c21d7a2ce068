/*
 * Gives SelectParentFragment its Hilt setup: a component manager built on first use, a wrapped
 * context and a single injection. O, F0 and both attach overrides work from the wrapped context,
 * which initContextWrapper builds from super.O() once and then reuses. Both attach paths, t0 and
 * u0, end in inject(). The injected flag keeps injection to one call per instance, and inject()
 * gets its component from k(), which builds j.a.a.c.c.f under lock the first time it is needed.
 */
package app.ui.selectparent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.alnotix.selectparent.SelectParentFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import h.n.c.m_2;
import h.p.n0;

/**
 * Base for SelectParentFragment. It wraps the superclass context in a
 * ViewComponentManager.FragmentContextWrapper and injects only once.
 */
@Instrumented
public abstract class BaseHiltFragment extends m_2 implements j.a.b.b_2, TraceFieldInterface {
    /**
     * Set only by initContextWrapper and never replaced afterwards; O returns it and t0 compares
     * it with a newly given activity.
     */
    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Volatile so that the unlocked null check in k() sees a manager another thread has finished
     * creating inside the synchronized block.
     */
    public volatile j.a.a.c.c.f componentManager;
    public final Object lock;

    public BaseHiltFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater localInflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public Context O() {
        // Returns null only when there is neither a superclass context nor an earlier wrapper; an
        // existing wrapper is still returned after the superclass context is gone.
        if (super.O() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ParentFragmentInjector) k()).injectSelectParentFragment((SelectParentFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        this.F = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        // A repeated attach passes when no wrapper exists yet, or when j.a.a.c.c.f.b applied to
        // the existing wrapper gives this same activity; that flag and the message go to
        // b.l0.a.g_2.c.
        if (contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        b.l0.a.g_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final Object k() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManager.k();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
