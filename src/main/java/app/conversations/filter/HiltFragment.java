/*
 * Base for ConversationFilterDialog that wires up Hilt injection. It wraps the host context and
 * every inflater with FragmentComponentManager context wrappers, builds its component manager
 * lazily under a lock, and injects the dialog's members once. Both attach callbacks create the
 * wrapper before injecting, and the context accessor creates it on demand.
 */
package app.conversations.filter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import h.p.ViewModelProvider;

public abstract class HiltFragment extends b.v.a.d.h.e implements j.a.b.b_2 {

    // Created lazily in k().
    public volatile j.a.a.c.c.f componentManager;

    // Used to guard the creation of componentManager to make sure that it is a singleton
    public final Object componentManagerLock = new Object();

    // Hilt wrapper around the host context, created on attach or on the first getContext call.
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.F0(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void u0(Context context) {
        super.u0(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void t0(Activity activity) {
        super.t0(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes only when no wrapper exists yet, or when the value j.a.a.c.c.f.b takes from the
        // wrapper is this activity; the message rejects re-attaching to a different context.
        b.l0.a.g_2.c(wrapper == null || j.a.a.c.c.f.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context O() {
        // Returns null only while the superclass has no context and no wrapper exists; otherwise
        // callers get the wrapper.
        if (super.O() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory P() {
        return b.l0.a.g_2.i(this, super.P());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.O(), this);
        }
    }

    /*
     * Ensures Fragment's member injection takes place.
     */
    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a repeated attach callback skips injection.
            injected = true;
            ((FragmentInjector) k()).injectConversationFilterDialog((ConversationFilterDialog) this);
        }
    }

    @Override
    public final Object k() {
        // Double-checked locking: the volatile field lets calls skip the lock once the manager is
        // built, and the inner check stops a second build.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new j.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.k();
    }
}
