// Apollo Android 2's com.apollographql.apollo.api.internal.ResponseFieldMapper under its
// obfuscated name: a(reader) = map(reader), handed the real reader through n_2.
package b.d.a.a.v;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public interface m_2<T> extends ResponseFieldMapper<T> {
    T a(n_2 reader);

    @Override
    default T map(ResponseReader reader) {
        return a(n_2.of(reader));
    }
}
