/*
 * Each invoke takes the ComponentActivity that c1() yields from the held m_2 and returns its
 * default ViewModelProvider factory, so view models looked up with it are built by that activity's
 * factory.
 */
package com.privivio.privivio.ui.alnotix;

import androidx.activity.ComponentActivity;

import h.n.c.m_2;

import q.v.b.a;
import q.v.c.k_2;

public final class ActivityViewModelFactoryProvider extends k_2 implements a {
    public final m_2 $this_activityViewModels;

    public ActivityViewModelFactoryProvider(m_2 fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = this.$this_activityViewModels.c1();
        return activity.getDefaultViewModelProviderFactory();
    }
}
