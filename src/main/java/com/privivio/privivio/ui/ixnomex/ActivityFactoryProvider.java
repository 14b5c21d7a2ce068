/*
 * Produces a value from the owner's activity and the navigation back-stack entry held in the given
 * Lazy, by passing both to h.n.a.b. The Lazy is read only inside invoke, so the entry is first
 * resolved when a factory is requested, never in the constructor.
 */
package com.privivio.privivio.ui.ixnomex;

import h.n.c.m_2;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import q.v.b.a;
import q.v.c.j_2;
import q.v.c.k_2;
import q.y.h_2;

public final class ActivityFactoryProvider extends k_2 implements a {
    public final Lazy backStackEntry;
    public final m_2 owner;
    public final h_2 backStackEntryMetadata;

    public ActivityFactoryProvider(m_2 owner, Lazy lazy, h_2 kProperty) {
        super(0);
        this.owner = owner;
        this.backStackEntry = lazy;
        this.backStackEntryMetadata = null;
    }

    @Override
    public Object invoke() {
        FragmentActivity activity = this.owner.c1();
        j_2.d(activity, "requireActivity()");
        NavBackStackEntry entry = (NavBackStackEntry) this.backStackEntry.getValue();
        j_2.d(entry, "backStackEntry");
        // kotlin.Lazy computes the entry once, so repeated invokes reuse the same back-stack
        // entry.
        return h.n.a.b(activity, entry);
    }
}
