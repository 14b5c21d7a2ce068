// Apollo Android 2's com.apollographql.apollo.api.internal.OperationRequestBodyComposer under its
// obfuscated name (a = compose).
package b.d.a.a.v;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

import okio.ByteString;

public final class h_2 {
    private h_2() {
    }

    public static ByteString a(Operation<?, ?, ?> operation, boolean autoPersistQueries, boolean withQueryDocument,
                               ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }
}
