// Apollo Android 2's com.apollographql.apollo.api.Query under its obfuscated name (see n_2).
package b.d.a.a;

import com.apollographql.apollo.api.Query;

public interface p_2<D extends com.apollographql.apollo.api.Operation.Data, T, V extends n_2.b_2> extends n_2<D, T, V>, Query<D, T, V> {
}
