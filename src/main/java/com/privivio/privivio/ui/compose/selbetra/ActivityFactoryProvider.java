/*
 * Returns, on each invoke, the default ViewModelProvider factory of the ComponentActivity that
 * c1() yields from the held object, which is cast to m_2. Variants 0 and 1 take identical paths;
 * any other variant throws a NullPointerException, since throwing null does so.
 */
package com.privivio.privivio.ui.compose.selbetra;

import androidx.activity.ComponentActivity;

import h.n.c.m_2;

import q.v.b.a;
import q.v.c.k_2;

public final class ActivityFactoryProvider extends k_2 implements a {
    public final int variant;
    public final Object $this_activityViewModels;

    public ActivityFactoryProvider(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.$this_activityViewModels = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ComponentActivity activity = ((m_2) this.$this_activityViewModels).c1();
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                ComponentActivity otherActivity = ((m_2) this.$this_activityViewModels).c1();
                return otherActivity.getDefaultViewModelProviderFactory();
            default:
                throw null;
        }
    }
}
