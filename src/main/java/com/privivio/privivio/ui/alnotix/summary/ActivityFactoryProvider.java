/*
 * Supplies the default ViewModelProvider factory of the activity reached through the owner, for
 * use as a lazily invoked factory source. The owner is stored as Object and cast to m_2 only
 * inside invoke, so an owner of the wrong type fails with a ClassCastException on the first
 * invoke, not at construction.
 */
package com.privivio.privivio.ui.alnotix.summary;

import androidx.activity.ComponentActivity;

import h.n.c.m_2;

import q.v.b.a;
import q.v.c.j_2;
import q.v.c.k_2;

public final class ActivityFactoryProvider extends k_2 implements a {
    public final int index;
    public final Object owner;

    public ActivityFactoryProvider(final int index, final Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 return the same thing; any other index reaches throw null, which raises
        // a NullPointerException.
        switch (this.index) {
            case 0: {
                final ComponentActivity requireActivity = ((m_2) this.owner).c1();
                j_2.d(requireActivity, "requireActivity()");
                return requireActivity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                final ComponentActivity requireActivity2 = ((m_2) this.owner).c1();
                j_2.d(requireActivity2, "requireActivity()");
                return requireActivity2.getDefaultViewModelProviderFactory();
            }
            default: {
                throw null;
            }
        }
    }
}
