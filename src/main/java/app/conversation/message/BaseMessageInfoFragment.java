/*
 * Wires Dagger Hilt injection into the message info screen through a lazily built
 * FragmentComponentManager. Each onAttach first builds a context wrapper around the base context
 * and then injects once. Injection casts the generated component to MessageInfoCallback and passes
 * this fragment as a MessageInfoFragment, so the concrete subclass must be that type. getContext,
 * the layout inflater and the default ViewModel factory all go through the same manager or
 * ViewModelFactories, so views and view models see the wrapped context.
 */
package app.conversation.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelFactories;

import com.privivio.privivio.ui.conversationdetail.info.MessageInfoFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class BaseMessageInfoFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the double-checked creation of componentManager; the volatile field lets a thread
     * that skips the lock see a fully built manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseMessageInfoFragment() {}

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater so views inflated by this fragment carry the component manager's
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach; once a wrapper exists it is returned even if
        // the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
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

    // Injects the fragment's dependencies once.
    public void inject() {
        // The flag is set before the component call, so repeated attaches never inject a second
        // time, even after an injection that threw.
        if (!injected) {
            injected = true;
            ((MessageInfoCallback) generatedComponent()).injectMessageInfoFragment((MessageInfoFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds when no wrapper exists yet or the existing wrapper resolves to the same activity;
        // the wrapper is built once and never replaced.
        ViewModelFactories.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public BaseMessageInfoFragment(int contentLayoutId) {
        // Passes the layout id to Fragment so its default onCreateView inflates that layout.
        super(contentLayoutId);
    }

    @Override
    public void _nr_setTrace(Trace trace) {}
}
