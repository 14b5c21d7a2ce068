/*
 * Base fragment that supplies Hilt's generated component to BriroRelFragment and injects it once
 * on attach. The component manager is created lazily under a lock. The fragment's context and
 * layout inflater are wrapped by FragmentComponentManager for this fragment. Both onAttach
 * overloads build the context wrapper before injecting, so it exists by the time injection runs.
 */
package app.brirorel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.privivio.privivio.ui.brirorel.BriroRelFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Base Fragment for Hilt injection. */
@Instrumented
public abstract class HiltInjectedFragment extends Fragment
    implements GeneratedComponentManager<Object>, TraceFieldInterface {
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injection, so each instance is injected at most once even if both onAttach
   * overloads run.
   */
  public boolean injected = false;

  /**
   * Built on first need from super's context and then reused; getContext returns it instead of the
   * raw context.
   */
  public ContextWrapper contextWrapper;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, when super has no context and no wrapper exists, null is returned instead of
    // building a wrapper around null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return b.l0.a.g_2.i(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition holds when no wrapper exists yet or the wrapper's activity is this activity,
    // so one instance is not attached to two different activities.
    b.l0.a.g_2.c(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The cast means only a BriroRelFragment can be injected; any other subclass would throw
      // ClassCastException here.
      injected = true;
      ((BriroRelInjector) generatedComponent())
          .injectBriroRelFragment((BriroRelFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once a manager exists, and the
    // second check under componentLock stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context wrapped by
    // FragmentComponentManager for this fragment, not the inflater's own context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void _nr_setTrace(Trace trace) {
  }

  public HiltInjectedFragment(int layoutId) {
    super(layoutId);
  }

  public HiltInjectedFragment() {
  }
}
