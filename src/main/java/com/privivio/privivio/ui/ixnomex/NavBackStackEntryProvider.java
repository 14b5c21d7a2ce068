/*
 * Looks up the back-stack entry with id graphId through h.n.a.f applied to the owner, which is
 * cast to m_2 inside invoke. Indexes 0 and 1 give the same lookup; any other index reaches throw
 * null, which raises a NullPointerException.
 */
package com.privivio.privivio.ui.ixnomex;

import h.n.c.m_2;

import q.v.b.a;
import q.v.c.k_2;

public final class NavBackStackEntryProvider extends k_2 implements a {
    public final int graphId;
    public final int index;
    public final Object owner;

    public NavBackStackEntryProvider(int index, int graphId, Object owner) {
        super(0);
        this.index = index;
        this.graphId = graphId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return h.n.a.f((m_2) this.owner).getBackStackEntry(this.graphId);
        }
        return h.n.a.f((m_2) this.owner).getBackStackEntry(this.graphId);
    }
}
