/*
 * Base fragment that connects SettingsFragment to Hilt's dependency graph. It creates a
 * FragmentComponentManager on first use, and that manager holds the generated component. The
 * context from getContext and the inflater from onGetLayoutInflater are both wrapped by the
 * manager, so views and view models can reach the component. Each onAttach overload builds the
 * wrapped context first, then casts the component to FragmentInjector and injects this fragment at
 * most once. Because of that cast, the only subclass must be SettingsFragment.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.privivio.privivio.ui.settings.SettingsFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
    public ContextWrapper contextInternal;
    public volatile FragmentComponentManager fragmentInternal;
    public final Object componentManagerLock = new Object();
    public boolean isInjected = false;

    public InjectableFragment() {}

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns null before attachment, when there is neither a host context nor a cached wrapper.
     * Otherwise it builds the wrapper once from super.getContext() and reuses it.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && contextInternal == null) {
            return null;
        }
        initContextIfNeeded();
        return contextInternal;
    }

    /**
     * Hilt's fragment factory wraps the default factory so that Hilt view models can receive
     * injected dependencies.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets the common path skip the lock, and the
     * second check inside the lock stops two threads from each creating a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (fragmentInternal == null) {
            synchronized (componentManagerLock) {
                if (fragmentInternal == null) {
                    fragmentInternal = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentInternal.generatedComponent();
    }

    public final void initContextIfNeeded() {
        if (contextInternal == null) {
            Context context = super.getContext();
            contextInternal = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * The flag is set before the injector call. Both onAttach overloads may run, so the second one
     * does not inject again.
     */
    public void inject() {
        if (!isInjected) {
            isInjected = true;
            ((FragmentInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextInternal = this.contextInternal;
        // A retained fragment attached to a new activity would keep a wrapper around the old one.
        // This check fails fast when the cached wrapper belongs to a different activity.
        Preconditions.checkState(contextInternal == null || FragmentComponentManager.findActivity(contextInternal) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void _nr_setTrace(Trace trace) {}
}
