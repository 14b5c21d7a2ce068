/*
 * Hands back the held object unchanged, so ViewModelStoreProvider variant 2 uses it as the
 * ViewModelStoreOwner whose store it reads.
 */
package com.privivio.privivio.ui.compose.selbetra;

import h.n.c.m_2;

import q.v.b.a;
import q.v.c.k_2;

public final class OwnerProvider extends k_2 implements a {
    public final m_2 $this_viewModels;

    public OwnerProvider(m_2 fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }
}
