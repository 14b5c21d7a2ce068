/*
 * A zero-argument function that returns the fragment it was built with; ViewModelStoreProvider in
 * mode 1 invokes it and reads that fragment's ViewModelStore.
 */
package com.privivio.privivio.ui.newalbum.selectclassroom;

import h.n.c.m_2;

import q.v.b.a;
import q.v.c.k_2;

public final class FragmentProvider extends k_2 implements a {
    public final m_2 fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
