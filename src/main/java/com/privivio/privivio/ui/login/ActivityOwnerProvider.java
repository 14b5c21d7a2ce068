/*
 * A zero-argument function that keeps a fragment and, on each invoke, returns b.i.a.a.a.A0 of it,
 * passed the label "requireActivity()".
 */
package com.privivio.privivio.ui.login;

import h.n.c.m_2;

import q.v.b.a;
import q.v.c.k_2;

public final class ActivityOwnerProvider extends k_2 implements a {
    public final m_2 fragment;

    @Override
    public Object invoke() {
        return b.i.a.a.a.A0(this.fragment, "requireActivity()");
    }

    public ActivityOwnerProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
