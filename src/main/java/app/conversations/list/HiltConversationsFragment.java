/*
 * Hilt base for AllConversationsFragment. It wraps the host context in a component context, builds
 * its component manager lazily, and injects the fragment when attached. t0 and u0 both call
 * ensureContextWrapper and then inject. O and F0 hand out the wrapper and an inflater built on it,
 * and t0 passes b.l0.a.g_2.c a flag that turns false when the fragment is attached to a different
 * activity than the one already wrapped.
 */
package app.conversations.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.privivio.privivio.ui.conversations.showall.AllConversationsFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.m_2;
import h.p.n0;

@Instrumented
public abstract class HiltConversationsFragment extends m_2
        implements j.a.b.b_2, TraceFieldInterface {
    /**
     * Created once by ensureContextWrapper and reused afterwards; t0 compares its base against the
     * activity on each later attach.
     */
    public ContextWrapper componentContext;
    /**
     * Stops inject() from running its body a second time, even though both attach overrides call
     * it.
     */
    public boolean injected;
    /**
     * volatile is required by the double-checked locking in k(); without it, another thread could
     * see a partly constructed manager.
     */
    public volatile j.a.a.c.c.f componentManager;
    public final Object componentLock;

    // Injects this fragment once through the generated component.
    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a failing injection is not retried. The k()
            // result must implement FragmentReadyCallback and this must be an
            // AllConversationsFragment, otherwise the casts throw ClassCastException.
            injected = true;
            ((FragmentReadyCallback) k()).injectAllConversationsFragment((AllConversationsFragment) this);
        }
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        // bundle is not used; the inflater returned by Y() is wrapped so that views inflated here
        // get the component context.
        LayoutInflater inflater = Y();
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public Context O() {
        // Returns null only when neither the parent's context nor a cached wrapper exists.
        // Otherwise it returns the wrapper, even if the parent's context has since become null.
        if (super.O() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public n0.b_2 P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object k() {
        // The first null test skips locking once the manager exists. The second, done under
        // componentLock, stops two threads that both saw null from each creating a manager.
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
        // The wrapper is built from super.O() at the first call, and later calls keep it even if
        // the parent's context changes.
        if (componentContext == null) {
            Context context = super.O();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void t0(Activity activity) {
        this.F = true;
        boolean z = true;
        ContextWrapper wrapper = componentContext;
        // z stays true on the first attach (no wrapper yet) or when the wrapper's base is this
        // same activity. It becomes false only when an existing wrapper belongs to another
        // activity.
        if (wrapper != null && j.a.a.c.c.f.b(wrapper) != activity) {
            z = false;
        }
        b.l0.a.g_2.c(z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        ensureContextWrapper();
        inject();
    }

    public HiltConversationsFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltConversationsFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The body is empty, so any trace passed in is ignored.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
