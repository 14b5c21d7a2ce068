/*
 * Hilt injection base for a fragment that must be a ConversationDetailFragment; it extends
 * h.n.c.m_2. Both attach overrides, t0 and u0, create the Hilt context wrapper before calling
 * injectIfNeeded, which passes this fragment to the ConversationDetailCallback returned by k().
 * O() and F0 hand out that wrapper and an inflater built on a wrapped context. k() builds its
 * j.a.a.c.c.f manager lazily under componentLock.
 */
package app.conversation.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

@Instrumented
public abstract class HiltBaseConversationDetailFragment extends h.n.c.m_2
        implements j.a.b.b_2, TraceFieldInterface {

    public ContextWrapper contextWrapper;

    public volatile j.a.a.c.c.f componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltBaseConversationDetailFragment() {}

    public HiltBaseConversationDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Returns null only if both super.O() and the wrapper are null. Once a wrapper exists, it
        // is returned even when super.O() is null.
        if (super.O() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public h.p.n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    @Override
    public final Object k() {
        // Double-checked locking on a volatile field: after the first creation, reads skip the
        // lock, and the recheck under componentLock stops two threads from each building a
        // manager.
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
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first means the two attach paths inject at most once per instance.
            // k() must return a ConversationDetailCallback, or the cast throws ClassCastException.
            injected = true;
            ((ConversationDetailCallback) k()).injectConversationDetailFragment((ConversationDetailFragment) this);
        }
    }

    @Override
    public void t0(Activity activity) {
        F = true;
        ContextWrapper wrapper = contextWrapper;
        b.l0.a.g_2.c(
                wrapper == null || j.a.a.c.c.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void _nr_setTrace(Trace trace) {}
}
