// RxJava 2's io.reactivex.schedulers.Schedulers under its obfuscated name (b = io()).
package m.h.e0;

import io.reactivex.schedulers.Schedulers;

import m.h.p_2;

public final class a {
    public static final p_2 b = new p_2(Schedulers.io());

    private a() {
    }
}
