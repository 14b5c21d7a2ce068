/*
 * Abstract base fragment that wires Hilt injection into ActivityDetailFragment. It lazily creates
 * one component manager under a lock. It wraps the fragment's context with
 * FragmentComponentManager.createContextWrapper and hands out that wrapper from O(). When u0 or t0
 * runs, it injects the fragment through FragmentInjector, guarded by the injected flag so
 * injection happens only once per instance. F0 returns an inflater built from a wrapper around the
 * inflater Y() gives.
 */
package app.activity.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.poop.ui.activity.ActivityDetailFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.p.n0;

@Instrumented
public abstract class HiltActivityDetailFragment extends h.n.c.m_2 implements j.a.b.b_2, TraceFieldInterface {
  public ContextWrapper componentContext;
  /**
   * volatile so that a manager published inside the lock in k() is fully visible to threads that
   * read it outside the lock.
   */
  public volatile j.a.a.c.c.f componentManager;
  public final Object componentLock;
  public boolean injected;

  @Override
  public void _nr_setTrace(Trace trace2) {
  }

  public HiltActivityDetailFragment() {
    this.componentLock = new Object();
    this.injected = false;
  }

  public HiltActivityDetailFragment(int i) {
    super(i);
    this.componentLock = new Object();
    this.injected = false;
  }

  /**
   * Double-checked locking: the second null check inside the synchronized block stops two threads
   * from each creating a manager, so every caller shares a single instance.
   */
  @Override
  public final Object k() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new j.a.a.c.c.f(this);
        }
      }
    }
    return this.componentManager.k();
  }

  @Override
  public void u0(Context context) {
    super.u0(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater F0(Bundle bundle) {
    LayoutInflater inflater = Y();
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public n0.b_2 P() {
    return b.l0.a.g_2.i(this, super.P());
  }

  @Override
  public Context O() {
    // Returns null only when neither super.O() nor an existing wrapper is available; otherwise it
    // builds the wrapper on demand and always returns the wrapper rather than the raw context.
    if (super.O() == null && this.componentContext == null) {
      return null;
    }
    ensureContextWrapper();
    return this.componentContext;
  }

  public final void ensureContextWrapper() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.O(), this);
    }
  }

  /**
   * The flag is set before the injector call, so a repeat call from u0 or t0 on the same instance
   * does nothing.
   */
  public void injectOnce() {
    if (!this.injected) {
      this.injected = true;
      ((FragmentInjector) k()).injectActivityDetailFragment((ActivityDetailFragment) this);
    }
  }

  @Override
  public void t0(Activity activity) {
    this.F = true;
    ContextWrapper contextWrapper = this.componentContext;
    boolean sameActivity = false;
    // sameActivity is true when no wrapper exists yet or j.a.a.c.c.f.b(contextWrapper) returns
    // this same activity; the result and the message about retained fragments are passed to
    // b.l0.a.g_2.c.
    if (contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity) {
      sameActivity = true;
    }
    b.l0.a.g_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }
}
