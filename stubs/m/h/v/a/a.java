// RxAndroid's io.reactivex.android.schedulers.AndroidSchedulers under its obfuscated name
// (a() = mainThread()).
package m.h.v.a;

import io.reactivex.android.schedulers.AndroidSchedulers;

import m.h.p_2;

public final class a {
    private a() {
    }

    public static p_2 a() {
        return new p_2(AndroidSchedulers.mainThread());
    }
}
