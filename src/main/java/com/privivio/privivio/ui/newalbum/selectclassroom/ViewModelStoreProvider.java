/*
 * A zero-argument function that returns a ViewModelStore chosen by mode. Mode 0 treats owner as a
 * fragment and returns the store of the ComponentActivity from its c1(). Mode 1 treats owner as a
 * function, invokes it and returns the store of the ViewModelStoreOwner it yields.
 */
package com.privivio.privivio.ui.newalbum.selectclassroom;

import androidx.activity.ComponentActivity;

import h.n.c.m_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import q.v.b.a;
import q.v.c.j_2;
import q.v.c.k_2;

public final class ViewModelStoreProvider extends k_2 implements a {
    // 0: owner is a fragment whose activity store is used; 1: owner is a producer of the store owner
    public final int mode;
    /**
     * Its type must match mode: m_2 for 0, a function yielding a ViewModelStoreOwner for 1;
     * otherwise the casts in invoke throw ClassCastException.
     */
    public final Object owner;

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0:
                ComponentActivity activity = ((m_2) this.owner).c1();
                j_2.d(activity, "requireActivity()");
                ViewModelStore activityStore = activity.getViewModelStore();
                j_2.d(activityStore, "requireActivity().viewModelStore");
                return activityStore;
            case 1:
                // The producer is invoked on every call, so the owner is looked up again each time
                // rather than cached.
                ViewModelStore ownerStore = ((ViewModelStoreOwner) ((a) this.owner).invoke()).getViewModelStore();
                j_2.d(ownerStore, "ownerProducer().viewModelStore");
                return ownerStore;
            default:
                // Any mode other than 0 or 1 reaches throw null, which raises
                // NullPointerException.
                throw null;
        }
    }

    public ViewModelStoreProvider(int mode, Object owner) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }
}
