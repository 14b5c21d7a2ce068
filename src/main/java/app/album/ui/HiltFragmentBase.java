/*
 * Base fragment for Hilt injection: it wraps the host context once, builds the component manager
 * lazily under a lock, and injects the AlbumFragment once when attached. Both attach paths, t0
 * with an Activity and u0 with a Context, create the wrapper before injecting, and O() returns the
 * wrapper instead of the raw context.
 */
package app.album.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.album.AlbumFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

@Instrumented
public abstract class HiltFragmentBase extends h.n.c.m_2 implements j.a.b.b_2, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    /**
     * volatile so the double-checked creation in k() gives other threads a fully built manager.
     */
    public volatile j.a.a.c.c.f componentManager;
    public final Object lock;
    /**
     * Guards inject so the component injects this fragment only once per instance.
     */
    public boolean injected;

    public HiltFragmentBase() {
        this.lock = new Object();
        this.injected = false;
    }

    public HiltFragmentBase(int i) {
        super(i);
        this.lock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // Created once; later calls keep the first wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        // Builds a new wrapper on each call rather than reusing the cached one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(Y(), this));
    }

    @Override
    public h.p.n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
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
    public Context O() {
        // Before attachment there is neither a base context nor a wrapper, so null is returned
        // rather than wrapping nothing.
        if (super.O() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void t0(Activity activity) {
        boolean sameContext = true;
        this.F = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // sameContext turns false only when a wrapper already exists for a different activity.
        if (!(contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity)) {
            sameContext = false;
        }
        b.l0.a.g_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the call, so a re-entrant attach cannot inject twice.
            this.injected = true;
            ((AlbumCallback) k()).injectAlbumFragment((AlbumFragment) this);
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
