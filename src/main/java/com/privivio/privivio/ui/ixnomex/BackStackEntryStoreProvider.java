package com.privivio.privivio.ui.ixnomex;

import h.p.o0;
import h.t.e;

import kotlin.Lazy;
import q.v.b.a;
import q.v.c.j_2;
import q.v.c.k_2;
import q.y.h_2;

/**
 * Returns the view model store of the entry held by backStackEntry. kProperty is dropped and
 * backStackEntryMetadata is always null.
 */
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
        e backStackEntry2 = (e) this.backStackEntry.getValue();
        j_2.d(backStackEntry2, "backStackEntry");
        o0 store = backStackEntry2.q();
        j_2.d(store, "backStackEntry.viewModelStore");
        return store;
    }
}
