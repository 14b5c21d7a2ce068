// Apollo Android 2's com.apollographql.apollo.api.internal.InputFieldMarshaller under its
// obfuscated name: a(writer) = marshal(writer), handed the real writer through g_2.
package b.d.a.a.v;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public interface f extends InputFieldMarshaller {
    void a(g_2 writer) throws IOException;

    @Override
    default void marshal(InputFieldWriter writer) throws IOException {
        a(g_2.of(writer));
    }
}
