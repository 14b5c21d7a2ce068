/*
 * Supplies dependency injection to a fragment through a component built lazily on first use. k()
 * creates the component manager once under a lock. Both t0(Activity) and u0(Context) first make
 * sure a context wrapper exists and then call inject(), which injects the fragment at most once.
 * O() and F0 return the wrapped context, or an inflater built on it, in place of the plain
 * context, so views and lookups go through the wrapper.
 */
package app.broadcasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.p.n0;

@Instrumented
public abstract class BaseHiltFragment extends h.n.c.m_2 implements j.a.b.b_2, TraceFieldInterface {
  /**
   * Built lazily by ensureContextWrapper from the superclass context and reused afterwards; t0
   * checks it against the activity it receives.
   */
  public ContextWrapper contextWrapper;
  /**
   * Volatile so that the unlocked null check in k() sees a manager fully published by another
   * thread.
   */
  public volatile j.a.a.c.c.f componentManager;
  public final Object componentLock = new Object();
  /**
   * Keeps inject() to a single injection even though both t0 and u0 call it.
   */
  public boolean injected = false;

  @Override
  public LayoutInflater F0(Bundle savedInstanceState) {
    LayoutInflater localInflater = Y();
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context O() {
    // Returns null only when there is neither a superclass context nor an earlier wrapper;
    // otherwise it creates the wrapper if needed and returns it instead of the raw context.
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
    // Creates the component if null.
    if (componentManager == null) {
      // Double-checked locking: the second null check inside the lock stops two threads that both
      // saw null from building two managers.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new j.a.a.c.c.f(this);
        }
      }
    }
    return componentManager.k();
  }

  /**
   * Builds the wrapper from the superclass context only the first time; later calls keep the
   * existing wrapper even if the superclass context has changed.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.O();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  /**
   * Injects this fragment once through the generated component.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call skips injection. The casts mean only
      // a BroadcastsFragment can be injected this way; any other subclass fails with
      // ClassCastException.
      injected = true;
      ((BroadcastsFragmentCallback) k()).injectBroadcastsFragment((BroadcastsFragment) this);
    }
  }

  @Override
  public void t0(Activity activity) {
    F = true;
    ContextWrapper wrapper = contextWrapper;
    // The fragment must not be attached to a different context than before.
    b.l0.a.g_2.c(wrapper == null || j.a.a.c.c.f.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // The wrapper is created only after the check, so on a first attach there is nothing to
    // compare and the check passes.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void u0(Context context) {
    // The superclass runs first, then the wrapper is built and injection runs with that context in
    // place.
    super.u0(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
  }
}
