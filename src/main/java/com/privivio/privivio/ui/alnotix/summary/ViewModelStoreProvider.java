/*
 * Supplies the ViewModelStore of the activity reached through the owner, so a view model created
 * with it is kept in the activity's store rather than the fragment's. The owner is cast to m_2
 * only inside invoke, so an owner of the wrong type surfaces as a ClassCastException when invoked,
 * not when constructed.
 */
package com.privivio.privivio.ui.alnotix.summary;

import androidx.activity.ComponentActivity;

import h.n.c.m_2;
import androidx.lifecycle.ViewModelStore;

import q.v.b.a;
import q.v.c.j_2;
import q.v.c.k_2;

public final class ViewModelStoreProvider extends k_2 implements a {
    public final int index;
    public final Object owner;

    public ViewModelStoreProvider(final int index, final Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 run identical steps; any other index reaches throw null and so raises a
        // NullPointerException.
        switch (this.index) {
            case 0: {
                final ComponentActivity requireActivity = ((m_2) this.owner).c1();
                j_2.d(requireActivity, "requireActivity()");
                final ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                j_2.d(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1: {
                final ComponentActivity requireActivity2 = ((m_2) this.owner).c1();
                j_2.d(requireActivity2, "requireActivity()");
                final ViewModelStore viewModelStore2 = requireActivity2.getViewModelStore();
                j_2.d(viewModelStore2, "requireActivity().viewModelStore");
                return viewModelStore2;
            }
            default: {
                throw null;
            }
        }
    }
}
