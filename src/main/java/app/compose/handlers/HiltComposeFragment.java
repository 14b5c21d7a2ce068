/*
 * Base for ComposeFragment that wires in Hilt injection. Each attach builds a component-aware
 * wrapper around the host context and then injects the ComposeFragment instance once, through a
 * lazily created FragmentComponentManager. The layout inflater and the default ViewModel factory
 * also go through this component, so callers get the wrapped context.
 */
package app.compose.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.support.HiltHelpers;

import com.privivio.privivio.ui.compose.ComposeFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class HiltComposeFragment extends h.n.c.m_2 implements GeneratedComponentManager<Object>, TraceFieldInterface {
  public ContextWrapper componentContext;

  /**
   * Built lazily in generatedComponent under componentLock with a second null check; volatile
   * publishes it safely to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a repeated attach skips injection.
   */
  public boolean injected = false;

  public HiltComposeFragment() {}

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Gives null only if no attach has happened yet; a wrapper made earlier is still returned
    // after the host context is gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltHelpers.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

  public final void initComponentContext() {
    if (componentContext == null) {
      Context superContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
    }
  }

  /**
   * The generated component must implement ComposeFragmentInjector and the instance must be a
   * ComposeFragment, or a cast fails.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ComposeFragmentInjector) generatedComponent()).injectComposeFragment((ComposeFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Compares the activity of any wrapper from an earlier attach with this activity, before
    // initComponentContext can replace it.
    ContextWrapper componentContext = this.componentContext;
    HiltHelpers.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  public HiltComposeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void _nr_setTrace(Trace trace) {}
}
