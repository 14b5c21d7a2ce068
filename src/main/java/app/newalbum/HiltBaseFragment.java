/*
 * Base fragment that wires Hilt injection into NewAlbumFragment. It wraps the host context with
 * FragmentComponentManager and hands that wrapper out from O() and through the inflater from F0.
 * On first call, k() builds a component manager under a lock and returns what it supplies. Both
 * attach callbacks, t0 and u0, create the wrapper and then call injectOnce, which injects at most
 * once per fragment instance.
 */
package app.newalbum;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import h.n.c.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.privivio.privivio.ui.newalbum.NewAlbumFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ViewComponentManager;

@Instrumented
public abstract class HiltBaseFragment extends Fragment implements j.a.b.b_2, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile j.a.a.c.c.f componentManager;
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int i) {
        super(i);
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        // The inflater is rebuilt on the wrapped context, so views inflated by this fragment see
        // the Hilt context rather than the plain host.
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Returns null only while neither a base context nor a wrapper exists; after attach it
        // always returns the same wrapper.
        if (super.O() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final void ensureContext() {
        // The wrapper is created once and reused, so later calls keep the first base context even
        // if super.O() changes.
        if (this.contextWrapper == null) {
            Context context = super.O();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public ViewModelProvider.Factory P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    @Override
    public final Object k() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManager.k();
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((NewAlbumInjection) k()).injectNewAlbumFragment((NewAlbumFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        this.F = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when the existing wrapper, passed
        // through j.a.a.c.c.f.b, is the same activity as the one being attached.
        b.l0.a.g_2.c(contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void u0(Context context) {
        // The base attach runs first so that super.O() has a context when ensureContext wraps it.
        super.u0(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
