// Apollo Android 2's com.apollographql.apollo.api.internal.Utils under its obfuscated name
// (a = checkNotNull).
package b.d.a.a.v;

import com.apollographql.apollo.api.internal.Utils;

public final class o_2 {
    private o_2() {
    }

    public static <T> T a(T reference, Object errorMessage) {
        return Utils.checkNotNull(reference, errorMessage);
    }
}
