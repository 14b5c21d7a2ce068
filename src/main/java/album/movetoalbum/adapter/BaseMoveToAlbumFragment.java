/*
 * Base fragment that sets up Hilt injection for the move-to-album screen. On attach it wraps the
 * host context once and injects the concrete MoveToAlbumFragment through the object returned by
 * k(). After that, O() and F0 hand out only that wrapped context. The component behind k() is
 * created lazily and shared across threads under componentLock. The injected flag limits injection
 * to one run per instance, whichever attach overload arrives first.
 */
package album.movetoalbum.adapter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.l0.a.g_2;

import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import h.n.c.m_2;
import h.p.n0;

@Instrumented
public abstract class BaseMoveToAlbumFragment extends m_2 implements j.a.b.b_2, TraceFieldInterface {

    /**
     * Built once by initContextWrapper from super.O() and reused afterwards. O() returns null only
     * while both this field and super.O() are null.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the unsynchronized first null check in k() sees a fully constructed
     * instance.
     */
    public volatile j.a.a.c.c.f component;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public LayoutInflater F0(Bundle bundle) {
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        if (super.O() == null && this.contextWrapper == null) {
            return null;
        }
        // Once either context exists, the wrapper is built on demand, so callers get the wrapped
        // context rather than the raw one.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public n0.b_2 P() {
        return g_2.i(this, super.P());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object k() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new j.a.a.c.c.f(this);
                }
            }
        }
        return this.component.k();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection cannot
            // inject a second time.
            this.injected = true;
            ((MoveToAlbumInjector) k()).injectMoveToAlbumFragment((MoveToAlbumFragment) this);
        }
    }

    public BaseMoveToAlbumFragment() {
    }

    @Override
    public void t0(Activity activity) {
        this.F = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching to a different activity. An existing wrapper must still resolve to
        // this activity, or the check fails with the quoted message.
        g_2.c(contextWrapper == null || j.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void u0(Context context) {
        // Both attach overloads build the wrapper and inject. The injected flag turns the second
        // call into a no-op.
        super.u0(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
    }

    public BaseMoveToAlbumFragment(int i) {
        super(i);
    }
}
