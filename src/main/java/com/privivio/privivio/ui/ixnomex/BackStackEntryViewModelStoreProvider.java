/*
 * Returns the ViewModelStore owned by the back-stack entry in the Lazy. IxnoMexFragment pairs it
 * with its IxnoMexViewModel, so that view model is held by the create_conversation_graph entry
 * rather than by the fragment.
 */
package com.privivio.privivio.ui.ixnomex;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import q.v.b.a;
import q.v.c.j_2;
import q.v.c.k_2;
import q.y.h_2;

public final class BackStackEntryViewModelStoreProvider extends k_2 implements a {
    public final Lazy backStackEntry;
    public final h_2 backStackEntryMetadata;

    public BackStackEntryViewModelStoreProvider(Lazy lazy, h_2 kProperty) {
        super(0);
        this.backStackEntry = lazy;
        this.backStackEntryMetadata = null;
    }

    @Override
    public Object invoke() {
        NavBackStackEntry entry = (NavBackStackEntry) this.backStackEntry.getValue();
        j_2.d(entry, "backStackEntry");
        ViewModelStore store = entry.getViewModelStore();
        j_2.d(store, "backStackEntry.viewModelStore");
        return store;
    }
}
