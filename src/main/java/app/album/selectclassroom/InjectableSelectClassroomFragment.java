/*
 * Hilt base class for AlbumSelectClassroomFragment. On attach, t0 or u0 wraps the host context
 * once with FragmentComponentManager and then injects the fragment a single time. It does this by
 * casting the object from k() to FragmentInjector. O() and the inflater from F0 both return
 * wrapped contexts, so view inflation and context lookups go through the injecting context. k()
 * creates its component manager lazily, guarded by lock and a volatile field.
 */
package app.album.selectclassroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.newalbum.selectclassroom.AlbumSelectClassroomFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.Fragment;
import h.p.ViewModelProvider;

@Instrumented
public abstract class InjectableSelectClassroomFragment extends Fragment implements j.a.b.b_2, TraceFieldInterface {
  public ContextWrapper componentContext;
  public volatile j.a.a.c.c.f componentManager;
  public boolean injected = false;
  public final Object lock = new Object();

  public InjectableSelectClassroomFragment() {
  }

  public InjectableSelectClassroomFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public LayoutInflater F0(Bundle savedInstanceState) {
    LayoutInflater localInflater = Y();
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context O() {
    // Returns null only when there is neither a superclass context nor a wrapper; in every other
    // case the wrapper is created if needed and returned.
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
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the second check inside the lock keeps two threads from creating two managers.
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
    // The condition holds on the first attach, or when the existing wrapper leads back to this
    // same activity; otherwise g_2.c receives the retained-fragment message.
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
   * Casting this to AlbumSelectClassroomFragment means any other subclass fails with
   * ClassCastException here.
   */
  public void injectFragment() {
    if (!this.injected) {
      // Set before the call so that a second attach skips injection; nothing resets it, so each
      // instance is injected at most once.
      this.injected = true;
      ((FragmentInjector) k()).injectAlbumSelectClassroomFragment((AlbumSelectClassroomFragment) this);
    }
  }

    /**
     * The trace is accepted and not stored anywhere in this class.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
