/*
 * Lazily builds a FragmentComponentManager, wraps the fragment's context and layout inflater with
 * that manager's context wrapper, and injects the fragment once. Both attach methods, t0 and u0,
 * first create the wrapper and then call injectIfNeeded, whose injected flag stops a second attach
 * from injecting again. Injection casts the generated component to BroadcastRecipientsInjector and
 * casts this to BroadcastRecipientsFragment. Any other subclass therefore fails with a
 * ClassCastException.
 */
package broadcast.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;


import h.n.c.Fragment;
import h.p.ViewModelProvider;

import j.a.a.c.c.FragmentComponentManager;
import j.a.b.GeneratedComponentManager;

@Instrumented
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    /**
     * volatile, so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // h.n.c.Fragment
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // h.n.c.Fragment
    public Context O() {
        // Returns null only when neither the superclass context nor a wrapper exists. Once a
        // wrapper exists, it is returned even if the superclass has no context any more.
        if (super.O() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // h.n.c.Fragment
    public ViewModelProvider.Factory P() {
        return g_2.i(this, super.P());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // The wrapper is made once, from the context at that moment, and later calls keep it.
        if (this.contextWrapper == null) {
            Context context = super.O();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection does not
            // inject a second time.
            this.injected = true;
            ((BroadcastRecipientsInjector) generatedComponent()).injectBroadcastRecipientsFragment((BroadcastRecipientsFragment) this);
        }
    }

    @Override // h.n.c.Fragment
    public void t0(Activity activity) {
        boolean sameActivity = true;
        this.F = true;
        ContextWrapper currentWrapper = this.contextWrapper;
        // sameActivity stays true when no wrapper exists yet, or when the wrapper's activity is
        // the one now being attached.
        if (!(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity)) {
            sameActivity = false;
        }
        g_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // h.n.c.Fragment
    public void u0(Context context) {
        super.u0(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
