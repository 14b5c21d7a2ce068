/*
 * Base for the add-to-album fragment that wires in Hilt injection. Each attach first builds a
 * component-aware wrapper around the host context and then injects the AddToAlbumFragment instance
 * once, through a lazily created FragmentComponentManager. The layout inflater and the default
 * ViewModel factory go through the same component. getContext and inflation therefore hand out the
 * wrapped context, not the raw host context.
 */
package app.album.model;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.support.HiltHelpers;

import com.privivio.privivio.ui.compose.addtoalbum.AddToAlbumFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class HiltAddToAlbumFragment extends Fragment implements GeneratedComponentManager<Object>, TraceFieldInterface {
  public ContextWrapper componentContext;

  /**
   * Created in generatedComponent with double-checked locking on componentLock, and volatile makes
   * the published instance visible across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Prevents a second injection when the fragment is attached again.
   */
  public boolean injected = false;

  public HiltAddToAlbumFragment() {}

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only before any attach; once the wrapper exists it is returned even after the
    // host context is gone.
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
   * The component must implement AddToAlbumFragmentInjector and this object must be an
   * AddToAlbumFragment; otherwise a cast fails.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AddToAlbumFragmentInjector) generatedComponent()).injectAddToAlbumFragment((AddToAlbumFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper cached by an earlier attach must belong to this same activity. The check runs
    // before initComponentContext so that it sees the old wrapper.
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

  public HiltAddToAlbumFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void _nr_setTrace(Trace trace) {}
}
