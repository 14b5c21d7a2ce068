/*
 * Base fragment that connects a Hilt component to the fragment. It lazily creates one component
 * manager under a lock and wraps the host context once in a component context wrapper. On attach
 * it creates that wrapper and then runs a single injection through FragmentInjector, passing
 * itself as a NowFragment. Context and layout-inflater lookups go through the same wrapper, and
 * the view-model factory is passed to b.l0.a.g_2.i together with the default from super.
 */
package app.activity.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import h.n.c.Fragment;
import h.p.ViewModelProvider;

@Instrumented
public abstract class HiltFragment extends Fragment implements j.a.b.b_2,
		TraceFieldInterface {
	
	/**
	 * Volatile so that the double-checked creation in k() publishes a fully built manager to other
	 * threads.
	 */
	public volatile j.a.a.c.c.f componentManager;
	
	public final Object componentLock;
	
	public ContextWrapper componentContext;
	
	/**
	 * Not guarded by a lock, so the one-time guarantee holds only for calls on one thread.
	 */
	public boolean injected;
	
	public HiltFragment() {
		componentLock = new Object();
		injected = false;
	}
	
	public final void initComponentContext() {
		if (componentContext == null) {
			// Created only once; later calls keep the first wrapper, even if the base context has
			// changed.
			componentContext = FragmentComponentManager.createContextWrapper(super.O(), this);
		}
	}
	
	public void injectOnce() {
		// The flag is set before injecting, so a repeated attach skips injection. The cast makes
		// this base usable only by NowFragment instances.
		if (!injected) {
			injected = true;
			((FragmentInjector) k()).injectNowFragment((NowFragment) (this));
		}
	}
	
	@Override 
	public void u0(Context context) {
		super.u0(context);
		initComponentContext();
		injectOnce();
	}
	
	@Override 
	public void t0(Activity activity) {
		F = true;
		// The condition holds when no wrapper exists yet, or when the existing wrapper's base
		// matches this activity; the message text is passed with it.
		b.l0.a.g_2.c((componentContext == null)
				|| (j.a.a.c.c.f.b(componentContext) == (activity)), 
				"onAttach called multiple times with different Context! Hilt" +
				" Fragments should not be retained.");
		initComponentContext();
		injectOnce();
	}
	
	@Override 
	public Context O() {
		// Returns null only when neither the base context nor a wrapper exists. Otherwise the
		// wrapper is created if needed and returned in place of the base context.
		if (super.O() == null && componentContext == null) {
			return null;
		}
		initComponentContext();
		return componentContext;
	}
	
	@Override 
	public LayoutInflater F0(Bundle savedInstanceState) {
		LayoutInflater inflater = Y();
		// The inflater is rewrapped so that views inflated by this fragment see the component
		// context.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}
	
	@Override 
	public ViewModelProvider.Factory P() {
		return b.l0.a.g_2.i(this, super.P());
	}
	
	@Override
	public final Object k() {
		// Double-checked locking: the lock is taken only while the manager is still null, and the
		// check is repeated inside so that only one manager is ever created.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new j.a.a.c.c.f(this);
				}
			}
		}
		return componentManager.k();
	}
	@Override
	public void _nr_setTrace(Trace trace) {}
}
