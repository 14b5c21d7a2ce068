/*
 * Connects the albums fragment to Hilt. It wraps its context and layout inflater with Hilt's
 * fragment context wrapper, creates a component manager lazily under a lock, and injects the
 * fragment through AlbumsFragmentInjector. Both t0 and u0 call ensureContextWrapper and then
 * inject, and the injected flag lets only the first of these calls run the injector. The cast in
 * inject requires the instance to be an AlbumsFragment.
 */
package album.albums.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.albums.AlbumsFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.m_2;
import h.p.n0;

@Instrumented
public abstract class HiltAlbumsFragment extends m_2
    implements j.a.b.b_2, TraceFieldInterface {
  /**
   * Built once from super.O() and then reused; O returns this value instead of the base context.
   */
  public ContextWrapper contextWrapper;

  public volatile j.a.a.c.c.f componentManager;
  public final Object componentLock = new Object();

  /**
   * Keeps inject from running the injector more than once per instance.
   */
  public boolean injected = false;

  @Override
  public LayoutInflater F0(Bundle savedInstanceState) {
    LayoutInflater inflater = Y();
    // The inflater from Y is wrapped, so views it inflates receive the Hilt context wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context O() {
    // Returns null only while neither a base context nor a wrapper exists; otherwise a wrapper is
    // created on demand.
    if (super.O() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public n0.b_2 P() {
    return b.l0.a.g_2.i(this, super.P());
  }

  @Override
  public final Object k() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new j.a.a.c.c.f(this);
        }
      }
    }
    return componentManager.k();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AlbumsFragmentInjector) k()).injectAlbumsFragment(((AlbumsFragment) this));
    }
  }

  @Override
  public void t0(Activity activity) {
    F = true;
    ContextWrapper wrapper = contextWrapper;
    // The condition is false only when a wrapper already exists and j.a.a.c.c.f.b of that wrapper
    // is not the activity passed in.
    b.l0.a.g_2.c(wrapper == null || j.a.a.c.c.f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void u0(Context context) {
    super.u0(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {}
}
