/*
 * Hilt base class for DealWebViewFragment. It wraps the fragment's context with
 * FragmentComponentManager, lazily builds a component manager, and injects the fragment through
 * WebViewFragmentInjector on attach. Both attach callbacks, t0 with an Activity and u0 with a
 * Context, create the wrapper first and then inject. The injected flag turns the second call into
 * a no-op. A subclass other than DealWebViewFragment fails the cast in injectOnce.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.webview.DealWebViewFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.m_2;
import h.p.n0;

import j.a.a.c.c.f;
import j.a.b.b_2;

@Instrumented
public abstract class WebViewFragmentBase extends m_2 implements b_2, TraceFieldInterface {

    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so the unlocked first null check in k never sees a partly built manager.
     */
    public volatile f componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public WebViewFragmentBase() {
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Null is returned only while both the inherited context and the wrapper are missing.
        // Otherwise the wrapper is created if needed and returned in place of the inherited
        // context.
        if (super.O() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    @Override
    public final Object k() {
        // lazily created once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.k();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.O();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so injection is attempted at most once, even if it
            // throws.
            this.injected = true;
            ((WebViewFragmentInjector) k()).injectDealWebViewFragment((DealWebViewFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        this.F = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on first attach, when no wrapper exists yet. On later attaches it
        // compares the activity with f.b of the existing wrapper.
        g_2.c(contextWrapper == null || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        initContextWrapper();
        injectOnce();
    }

    public WebViewFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
