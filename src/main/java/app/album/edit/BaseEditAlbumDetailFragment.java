/*
 * Base fragment that sets up Hilt injection for the edit-album-detail screen. The first attach,
 * through either t0 or u0, wraps the host context and injects the concrete EditAlbumDetailFragment
 * via the object that k() returns. O() and F0 then expose only the wrapped context. The component
 * is created lazily under componentLock and published through a volatile field. The injected flag
 * keeps injection to a single run per instance.
 */
package app.album.edit;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.album.edit.EditAlbumDetailFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import h.n.c.m_2;
import h.p.n0;

@Instrumented
public abstract class BaseEditAlbumDetailFragment extends m_2 implements j.a.b.b_2, TraceFieldInterface {

    /**
     * Created on first need from super.O() and kept. Together with super.O() it decides whether
     * O() can return a context at all.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the unlocked null check in k() never observes a partly built instance.
     */
    public volatile j.a.a.c.c.f component;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        if (super.O() == null && this.contextWrapper == null) {
            return null;
        }
        // Returns the wrapper, building it first if only super.O() existed, so callers never
        // receive the unwrapped context.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object k() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new j.a.a.c.c.f(this);
                }
            }
        }
        return this.component.k();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before the injector call, so a nested call during injection finds the flag
            // already true and skips.
            this.injected = true;
            ((EditAlbumDetailFragmentInjector) k()).injectEditAlbumDetailFragment((EditAlbumDetailFragment) this);
        }
    }

    public BaseEditAlbumDetailFragment() {}

    @Override
    public void t0(Activity activity) {
        this.F = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists but resolves to a different activity, which would
        // mean the fragment outlived its first host.
        g_2.c(contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void u0(Context context) {
        // Same steps as t0. Whichever overload runs second finds the wrapper built and the
        // injection done.
        super.u0(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void _nr_setTrace(Trace trace) {}

    public BaseEditAlbumDetailFragment(int i) {
        super(i);
    }
}
