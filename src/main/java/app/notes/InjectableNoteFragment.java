/*
 * Hilt base class for NoteFragment, built the same way as the other injectable fragment. The first
 * attach (t0 or u0) creates a context wrapper once, then injects exactly once through the
 * NoteFragmentInjector cast of k(). O() and F0 return contexts built on that wrapper. k() lazily
 * creates the component manager with a locked, volatile double check.
 */
package app.notes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.notes.NoteFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.Fragment;
import h.p.ViewModelProvider;

@Instrumented
public abstract class InjectableNoteFragment extends Fragment implements j.a.b.b_2, TraceFieldInterface {
  public ContextWrapper componentContext;
  public volatile j.a.a.c.c.f componentManager;
  public boolean injected = false;
  public final Object lock = new Object();

  public InjectableNoteFragment() {
  }

  public InjectableNoteFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public LayoutInflater F0(Bundle savedInstanceState) {
    LayoutInflater localInflater = Y();
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context O() {
    // Null is returned only when both the superclass context and the wrapper are missing.
    if (super.O() == null && this.componentContext == null) {
      return null;
    }
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory P() {
    return g_2.i(this, super.P());
  }

  @Override
  public final Object k() {
    // The volatile read plus a second check inside lock ensure only one manager is created, even
    // when threads race.
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = new j.a.a.c.c.f(this);
        }
      }
    }
    return this.componentManager.k();
  }

  public final void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.O(), this);
    }
  }

  @Override
  public void t0(Activity activity) {
    F = true;
    ContextWrapper contextWrapper = this.componentContext;
    // Passes on the first attach or when the existing wrapper's activity is the same one; a
    // different activity sends the message to g_2.c.
    g_2.c(contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public void u0(Context context) {
    super.u0(context);
    ensureComponentContext();
    injectFragment();
  }

  /**
   * Valid only when this instance is a NoteFragment; any other subclass throws ClassCastException
   * at the cast.
   */
  public void injectFragment() {
    if (!this.injected) {
      // Flipped before injecting and never cleared, so later attaches do not inject again.
      this.injected = true;
      ((NoteFragmentInjector) k()).injectNoteFragment((NoteFragment) this);
    }
  }

    /**
     * The supplied trace is discarded.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
