/*
 * Supplies a ViewModelStore for the lazy view model lookups in SelbeTraFragment, with the variant
 * choosing where it comes from. The held object must match the variant: an m_2 for 0 and 1, and
 * for 2 an `a` whose invoke returns a ViewModelStoreOwner; otherwise the casts throw
 * ClassCastException.
 */
package com.privivio.privivio.ui.compose.selbetra;

import androidx.activity.ComponentActivity;

import h.n.c.m_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import q.v.b.a;
import q.v.c.k_2;

public final class ViewModelStoreProvider extends k_2 implements a {
    public final int variant;
    public final Object $this_activityViewModels;

    public ViewModelStoreProvider(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.$this_activityViewModels = owner;
    }

    // 0 and 1 use the activity's store; 2 uses the store of the owner returned by the wrapped producer.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ComponentActivity activity = ((m_2) this.$this_activityViewModels).c1();
                ViewModelStore store = activity.getViewModelStore();
                return store;
            case 1:
                ComponentActivity otherActivity = ((m_2) this.$this_activityViewModels).c1();
                ViewModelStore otherStore = otherActivity.getViewModelStore();
                return otherStore;
            case 2:
                // The producer is invoked on every call, so with OwnerProvider this reads the
                // fragment's own store.
                ViewModelStore ownerStore = ((ViewModelStoreOwner) ((a) this.$this_activityViewModels).invoke()).getViewModelStore();
                return ownerStore;
            default:
                // Any other variant throws a NullPointerException, since throwing null does so.
                throw null;
        }
    }
}
