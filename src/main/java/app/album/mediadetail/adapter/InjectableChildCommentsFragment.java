/*
 * Base fragment that wraps its context with Hilt's FragmentComponentManager and injects itself
 * once through ChildCommentsComponent. The two overridden methods taking a Context or an Activity
 * both build the wrapper first and then run the one-time injection, in that order. The component
 * comes from a manager that is created lazily under a lock. The wrapped context is what O() hands
 * out and what F0 uses to build the layout inflater, so lookups made through either go through the
 * wrapper.
 */
package app.album.mediadetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.compose.media.childcomments.ChildCommentsFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.p.n0;

@Instrumented
public abstract class InjectableChildCommentsFragment extends h.n.c.m_2 implements j.a.b.b_2, TraceFieldInterface {
    /**
     * Null until the first wrapping, then kept for the fragment's lifetime.
     */
    public ContextWrapper mContextWrapper;
    public volatile j.a.a.c.c.f componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so any later call to injectOnce skips it.
     */
    public boolean isInjected = false;

    public InjectableChildCommentsFragment() {}

    public InjectableChildCommentsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Returns null only when neither a base context nor a wrapper exists; otherwise it ensures
        // the wrapper exists and returns it instead of the base context.
        if (super.O() == null && mContextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return mContextWrapper;
    }

    @Override
    public void u0(Context context) {
        super.u0(context);

        initContextWrapper();
        injectOnce();
    }

    @Override
    public void t0(final Activity activity) {
        F = true;

        // True on a first attach, when no wrapper exists yet, or when j.a.a.c.c.f.b of the
        // existing wrapper is this same activity.
        boolean isTopLevelRoot = mContextWrapper == null || j.a.a.c.c.f.b(mContextWrapper) == activity;
        b.l0.a.g_2.c(isTopLevelRoot, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        injectOnce();
    }

    /**
     * Builds the wrapper only once, so later calls keep the first wrapper even if the base context
     * has changed.
     */
    public final void initContextWrapper() {
        if (mContextWrapper == null) {
            mContextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    /**
     * Both casts happen on first injection, so a subclass that is not a ChildCommentsFragment, or
     * a component that is not a ChildCommentsComponent, throws ClassCastException here.
     */
    public void injectOnce() {
        if (!isInjected) {
            isInjected = true;
            ((ChildCommentsComponent) k())
                    .injectChildCommentsFragment((ChildCommentsFragment) this);
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object k() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        // Every call, including the first, delegates to the single shared manager's k().
        return componentManager.k();
    }

    @Override
    public n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    @Override
    public void _nr_setTrace(Trace trace) {}
}
