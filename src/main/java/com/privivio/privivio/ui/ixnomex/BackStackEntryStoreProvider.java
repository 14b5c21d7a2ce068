/*
 * Returns the ViewModelStore of the back-stack entry held in the Lazy, so the store belongs to
 * that navigation entry rather than to a fragment or an activity. IxnoMexFragment uses it for
 * AddRecipientsViewModel, and kotlin.Lazy resolves the entry only once.
 */
package com.privivio.privivio.ui.ixnomex;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import q.v.b.a;
import q.v.c.j_2;
import q.v.c.k_2;
import q.y.h_2;

public final class BackStackEntryStoreProvider extends k_2 implements a {
    public final Lazy backStackEntry;
    public final h_2 backStackEntryMetadata;

    public BackStackEntryStoreProvider(Lazy lazy, h_2 kProperty) {
        super(0);
        this.backStackEntry = lazy;
        this.backStackEntryMetadata = null;
    }

    @Override
    public Object invoke() {
        NavBackStackEntry backStackEntry2 = (NavBackStackEntry) this.backStackEntry.getValue();
        j_2.d(backStackEntry2, "backStackEntry");
        ViewModelStore store = backStackEntry2.getViewModelStore();
        j_2.d(store, "backStackEntry.viewModelStore");
        return store;
    }
}
