/*
 * Gives the timeline fragment Hilt field injection. On attach it builds a single fragment context
 * wrapper, then injects once through a component manager created on first use. O() returns the
 * wrapper instead of the base context, and F0 builds inflaters from it.
 */
package app.timeline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import h.n.c.Fragment;
import androidx.lifecycle.ViewModelProvider;

import b.l0.a.g_2;

import com.privivio.privivio.ui.timeline.TimelineFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

@Instrumented
public abstract class HiltTimelineFragmentBase extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * Built lazily by ensureContextWrapper and never replaced. O() keeps returning it after
     * super.O() has become null.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the injector runs, so a repeated attach cannot inject twice.
     */
    public boolean injected = false;

    public HiltTimelineFragmentBase() {
        super();
    }

    @Override
    public LayoutInflater F0(Bundle bundle) {
        // Inflate through a context wrapper bound to this fragment.
        LayoutInflater inflater = Y();
        // The inflater is looked up through the wrapper, so inflation resolves against the wrapped
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context O() {
        // Null is returned only when there is no base context and no wrapper has been built yet.
        if (super.O() == null && contextWrapper == null) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory P() {
        return g_2.i(this, super.P());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Takes the lock only while the manager is missing, and checks again inside it so that
            // just one manager is ever created.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((TimelineFragmentListener) generatedComponent()).injectTimelineFragment((TimelineFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Marks the Fragment's super call as made.
        F = true;
        ContextWrapper wrappedActivity = contextWrapper;

        // True on the first attach, or when the existing wrapper resolves to the activity now
        // being attached. A different activity makes the condition false.
        g_2.c(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        // Wrapper first, then injection. This order is the same in both overloads.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {}
}
