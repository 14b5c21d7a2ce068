// Apollo Android 2's com.apollographql.apollo.api.internal.QueryDocumentMinifier under its
// obfuscated name (a = minify).
package b.d.a.a.v;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

public final class k_2 {
    private k_2() {
    }

    public static String a(String document) {
        return QueryDocumentMinifier.minify(document);
    }
}
