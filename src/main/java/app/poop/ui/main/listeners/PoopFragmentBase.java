/*
 * Base fragment that sets up dependency injection for PoopFragment. On attach it wraps the host
 * context and injects once through a component built lazily under a lock; getContext and the
 * layout inflater both hand out the wrapped context.
 */
package app.poop.ui.main.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.privivio.poop.ui.main.PoopFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

@Instrumented
public abstract class PoopFragmentBase extends Fragment implements j.a.b.b_2, TraceFieldInterface {
    /**
     * Created on first need from the fragment's base context and never cleared in this class.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in k sees a fully built manager.
     */
    public volatile j.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when attach runs again.
     */
    public boolean injected = false;

    public PoopFragmentBase() {}

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Null only when the fragment is not attached and no wrapper exists yet; otherwise the
        // wrapper is returned, made now if needed.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b.l0.a.g_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object k() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads from each building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManager.k();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, and the cast requires this to be a PoopFragment.
            this.injected = true;
            ((PoopFragmentInjector) k()).injectPoopFragment((PoopFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Runs before ensureContextWrapper so a wrapper left from an earlier attach is checked
        // against this activity.
        b.l0.a.g_2.c(contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    public PoopFragmentBase(int i) {
        super(i);
    }

    @Override
    public void _nr_setTrace(Trace trace) {}
}
