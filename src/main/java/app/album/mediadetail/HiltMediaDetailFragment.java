/*
 * Base fragment that sets up dependency injection for MediaDetailFragment. It wraps the fragment's
 * context through FragmentComponentManager and builds that manager lazily. On attach it creates
 * the wrapper and then injects, and each of these steps is guarded so it runs at most once per
 * instance.
 */
package app.album.mediadetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.compose.media.MediaDetailFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;


import h.n.c.Fragment;
import h.p.ViewModelProvider;

import j.a.a.c.c.FragmentComponentManager;
import j.a.b.GeneratedComponentManager;

@Instrumented
public abstract class HiltMediaDetailFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by the locked block.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    public HiltMediaDetailFragment(int i) {
        super(i);
    }

    public HiltMediaDetailFragment() {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Null is returned only when neither the base context nor an earlier wrapper exists;
        // otherwise the wrapper is built if needed and returned in place of the base context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // The flag is set before injecting, so a second onAttach skips injection; the casts
        // require this instance to be a MediaDetailFragment and the component to implement
        // MediaDetailCallback, and fail with ClassCastException otherwise.
        if (!this.injected) {
            this.injected = true;
            ((MediaDetailCallback) generatedComponent()).injectMediaDetailFragment((MediaDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        this.F = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // z stays true when no wrapper exists yet, or when FragmentComponentManager.b of the
        // existing wrapper is this same activity; any other activity sets it false before g_2.c
        // receives it with the message.
        if (contextWrapper != null && FragmentComponentManager.b(contextWrapper) != activity) {
            z = false;
        }
        g_2.c(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }
}
