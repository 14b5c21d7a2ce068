/*
 * Gives a fragment a lazily built Hilt component and injects it on attach. Both attach callbacks
 * first create the context wrapper and then call injectIfNeeded; the injected flag limits
 * injection to whichever callback runs first. O() and F0 hand out a context and an inflater
 * wrapped by FragmentComponentManager. k() builds the FragmentComponentManager on first use.
 */
package app.elnolor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.compose.elnolor.ElnoLorFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;


import h.n.c.Fragment;
import h.p.ViewModelProvider;
import j.a.a.c.c.FragmentComponentManager;

/**
 * Base fragment that builds the Hilt component lazily and injects ElnoLorFragment when it
 * attaches.
 */
@Instrumented
public abstract class HiltFragment extends Fragment implements j.a.b.b_2, TraceFieldInterface {
    public ContextWrapper componentContext;
    /**
     * volatile plus componentLock lets k() build the manager exactly once when threads race, while
     * later calls skip the lock.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int i) {
        super(i);
    }

    @Override // h.n.c.Fragment
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void createContextWrapper() {
        if (this.componentContext == null) {
            // Created at most once; later calls keep the first wrapper, which is what t0 compares
            // against the attaching activity.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    @Override // h.n.c.Fragment
    public Context O() {
        // Returns null only when there is neither a base context nor an existing wrapper;
        // otherwise the wrapper is created if needed and returned.
        if (super.O() == null && this.componentContext == null) {
            return null;
        }
        createContextWrapper();
        return this.componentContext;
    }

    @Override // h.n.c.Fragment
    public ViewModelProvider.Factory P() {
        return g_2.i(this, super.P());
    }

    @Override // j.a.b.b_2
    public final Object k() {
        // The second null check inside the lock stops a thread that waited on componentLock from
        // replacing a manager another thread just built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.k();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a second attach callback or a reentrant call
            // does not inject twice. The casts require k() to yield an ElnoLorFragmentInjector and
            // this to be an ElnoLorFragment; otherwise a ClassCastException is thrown.
            this.injected = true;
            ((ElnoLorFragmentInjector) k()).injectElnoLorFragment((ElnoLorFragment) this);
        }
    }

    @Override // h.n.c.Fragment
    public void t0(Activity activity) {
        this.F = true;
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // sameActivity turns false only when a wrapper already exists and the activity obtained
        // from it through FragmentComponentManager.b is not the one now attaching.
        if (contextWrapper != null && FragmentComponentManager.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        g_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        injectIfNeeded();
    }

    @Override // h.n.c.Fragment
    public void u0(Context context) {
        // Same wrapper-then-inject order as t0, after the base attach runs.
        super.u0(context);
        createContextWrapper();
        injectIfNeeded();
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public void _nr_setTrace(Trace trace) {
    }
}
