/*
 * A stateless zero-argument function, kept as the single INSTANCE, that returns a new empty b0 on
 * every invoke; NewAlbumViewModel uses it for its response holder.
 */
package com.privivio.privivio.ui.newalbum;

import h.p.b0;

import q.v.b.a;
import q.v.c.k_2;

public final class ResponseLiveDataFactory extends k_2 implements a {
    public static final ResponseLiveDataFactory INSTANCE;

    @Override
    public Object invoke() {
        return new b0<>();
    }

    static {
        INSTANCE = new ResponseLiveDataFactory();
    }

    public ResponseLiveDataFactory() {
        super(0);
    }
}
