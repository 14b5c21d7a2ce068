/*
 * Produces a ViewModelStore on demand: each invoke asks the held m_2 for a ComponentActivity
 * through c1() and returns that activity's store, for activity-scoped view model lookups.
 */
package com.privivio.privivio.ui.alnotix;

import androidx.activity.ComponentActivity;

import h.n.c.m_2;

import q.v.b.a;
import q.v.c.k_2;

public final class ActivityStoreProvider extends k_2 implements a {
    public final m_2 $this_activityViewModels;

    public ActivityStoreProvider(m_2 fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = this.$this_activityViewModels.c1();
        return activity.getViewModelStore();
    }
}
