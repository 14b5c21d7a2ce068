/*
 * Base fragment that wraps its context and layout inflater with Hilt's FragmentComponentManager
 * and injects itself on attach. Attach builds the wrapper first, then injectIfNeeded runs once per
 * instance through the object returned by k(), which lazily creates one j.a.a.c.c.f.
 */
package app.ui.conversationdetail.addrecipients;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.p.n0;

@Instrumented
public abstract class BaseHiltFragment extends h.n.c.m_2 implements j.a.b.b_2, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    /**
     * volatile so the double-checked locking in k() sees a fully built instance.
     */
    public volatile j.a.a.c.c.f componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public BaseHiltFragment() {

    }

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater inflaterBase = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflaterBase, this));
    }

    /**
     * Gives null only while super.O() and the wrapper are both null; otherwise returns the
     * wrapper, creating it on first use.
     */
    @Override
    public Context O() {
        Context context;
        if (super.O() == null && this.contextWrapper == null) {
            context = null;
        } else {
            this.createContextWrapper();
            context = this.contextWrapper;
        }

        return context;
    }


    @Override
    public n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    /**
     * The second null test inside lock keeps two racing threads from both creating a manager.
     */
    @Override
    public final Object k() {
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new j.a.a.c.c.f(this);
                }
            }
        }

        j.a.a.c.c.f manager = this.componentManager;

        return manager.k();
    }

    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);

        }

    }

    /**
     * The casts throw ClassCastException for any other subclass or component; the flag is set
     * before injecting, so a failed injection is not retried.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            AddRecipientsInjector injector = ((AddRecipientsInjector) this.k());
            injector.injectAddRecipientsFragment((AddRecipientsFragment) this);
        }


    }

    /**
     * The check passes when no wrapper exists yet or j.a.a.c.c.f.b(wrapper) is this same activity;
     * the wrapper is then built before injection.
     */
    @Override
    public void t0(Activity activity) {

        this.F = true;
        ContextWrapper contextWrapper = this.contextWrapper;

        boolean sameContext = contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity;

        String message = "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.";

        b.l0.a.g_2.c(sameContext, message);
        this.createContextWrapper();
        this.injectIfNeeded();


    }

    /**
     * Runs super first, then the same wrap-then-inject steps; both return early on repeat calls.
     */
    @Override
    public void u0(Context context) {

        super.u0(context);
        this.createContextWrapper();
        this.injectIfNeeded();


    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
