/*
 * Hilt injection base for AttachmentsFragment. A component manager is built lazily under a lock,
 * and FragmentComponentManager wraps the context when it is first needed. Both attach overrides
 * build that wrapper before injecting members once through AttachmentsEntryPoint.
 */
package app.conversation.attachments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.conversationdetail.attachments.AttachmentsFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.m_2;
import h.p.n0;

@Instrumented
public abstract class HiltAttachmentsFragment extends m_2
    implements j.a.b.b_2, TraceFieldInterface {
  /**
   * It is read outside the lock in k, so it is volatile to publish the finished manager.
   */
  public volatile j.a.a.c.c.f componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean injected = false;

  public HiltAttachmentsFragment() {}

  public HiltAttachmentsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public LayoutInflater F0(Bundle savedInstanceState) {
    LayoutInflater localInflater = Y();
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context O() {
    // Returns null only when both the base context and the wrapper are missing; a wrapper built
    // earlier keeps being returned.
    if (super.O() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public n0.b_2 P() {
    return g_2.i(this, super.P());
  }

  @Override
  public final Object k() {
    // Checked again inside componentLock, so two threads racing here create a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new j.a.a.c.c.f(this);
        }
      }
    }
    return componentManager.k();
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      Context injectorContext = super.O();
      componentContext = FragmentComponentManager.createContextWrapper(injectorContext, this);
    }
  }

  // Runs the generated member injection only on the first attach
  public void injectOnce() {
    if (!injected) {
      // The flag is marked before the entry point call, so any later attach skips injection.
      injected = true;
      ((AttachmentsEntryPoint) k()).injectAttachmentsFragment((AttachmentsFragment) this);
    }
  }

  @Override
  public void t0(Activity activity) {
    F = true;
    ContextWrapper wrappedActivity = componentContext;
    // Passes only if no wrapper exists or the wrapper was built over this activity; reattaching a
    // retained fragment to another activity breaks it.
    g_2.c(
        wrappedActivity == null || j.a.a.c.c.f.b(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public void u0(Context context) {
    // After the superclass attach, the wrapper is built if it is missing, and members are injected
    // only the first time.
    super.u0(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public void _nr_setTrace(Trace trace) {}
}
