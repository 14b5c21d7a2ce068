/*
 * Base fragment for InsertResponseFragment that prepares dependency injection before the subclass
 * runs. On attach it wraps the framework context through FragmentComponentManager and then injects
 * the fragment once. getContext and the layout inflater both hand out wrapped contexts, so lookups
 * and inflated views use the component's context. The component manager is built lazily under a
 * lock and shared by every later generatedComponent call.
 */
package app.alnotix.insertresponse;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.alnotix.insertresponse.InsertResponseFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;


import h.n.c.Fragment;
import h.p.ViewModelProvider;
import j.a.a.c.c.FragmentComponentManager;
import j.a.b.GeneratedComponentManager;

@Instrumented
public abstract class HiltBaseInsertResponseFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Built once, on attach or on the first getContext that finds a framework context, and kept
     * after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so the unlocked null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Marks that injection has run, so a second attach, through either overload, does not inject
     * again.
     */
    public boolean injected = false;

    public HiltBaseInsertResponseFragment() {}

    /**
     * Constructs a Fragment from a layout ID.
     */
    public HiltBaseInsertResponseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = Y();
        // The inflater is rebuilt on a context wrapped for this fragment, so inflated views see
        // that wrapper rather than the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a framework context nor a wrapper. Once the
        // wrapper exists, it is returned even if the framework context is later gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b.l0.a.g_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectFragment() {
        if (!injected) {
            // Guard against repeated injection.
            injected = true;
            ((InsertResponseFragmentInjector) generatedComponent()).injectInsertResponseFragment((InsertResponseFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, when the wrapper is still null, or when the
        // earlier wrapper's activity is the one now attaching.
        b.l0.a.g_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        // This overload does the same setup as the Activity one, without the same-activity check.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    /**
     * Required by TraceFieldInterface and left empty.
     */
    @Override
    public void _nr_setTrace(Trace trace) {}
}
