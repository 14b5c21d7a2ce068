// Apollo Android 2's com.apollographql.apollo.api.Mutation under its obfuscated name (see n_2).
package b.d.a.a;

import com.apollographql.apollo.api.Mutation;

public interface m_2<D extends com.apollographql.apollo.api.Operation.Data, T, V extends n_2.b_2> extends n_2<D, T, V>, Mutation<D, T, V> {
}
