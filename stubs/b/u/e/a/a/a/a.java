// ReactiveNetwork under the obfuscated name b.u.e.a.a.a.a, on the stand-in
// com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork: a() =
// checkInternetConnectivity(), as the m.h.q_2 spelling of Single.
package b.u.e.a.a.a;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

public final class a {
    private a() {
    }

    public static m.h.q_2<Boolean> a() {
        return new m.h.q_2<>(ReactiveNetwork.checkInternetConnectivity());
    }
}
