// Apollo Android 2's com.apollographql.apollo.api.Operation under its obfuscated name: the
// operation classes implement the obfuscated members (b = operationId, d = queryDocument,
// f = variables, c = responseFieldMapper, e = wrapData, a = composeRequestBody) and the real
// runtime calls the real ones, which hand on to them. a = Operation.Data, b_2 = Operation.Variables.
package b.d.a.a;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Apollo's generated Data classes return a working marshaller, but a model built on interface a
 * here throws UnsupportedOperationException from marshaller() unless it overrides it, so any
 * Apollo call that marshals a response model back fails for these operations.
 */
public interface n_2<D extends Operation.Data, T, V extends n_2.b_2> extends Operation<D, T, V> {
    String b();

    String d();

    V f();

    b.d.a.a.v.m_2<D> c();

    T e(n_2.a data);

    ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters);

    @Override
    default String queryDocument() {
        return d();
    }

    @Override
    default V variables() {
        return f();
    }

    @Override
    default ResponseFieldMapper<D> responseFieldMapper() {
        return c();
    }

    @Override
    default T wrapData(D data) {
        return e((n_2.a) data);
    }

    @Override
    default String operationId() {
        return b();
    }

    @Override
    default ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                          ScalarTypeAdapters scalarTypeAdapters) {
        return a(autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    default ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    default ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default Response<T> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    default Response<T> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    default Response<T> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default Response<T> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /** Operation.Data. These models are read from responses only; none is written back to a store. */
    interface a extends Operation.Data {
        @Override
        default ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("response data is not written back");
        }
    }

    /** Operation.Variables: b() = marshaller(), c() = valueMap(). */
    abstract class b_2 extends Operation.Variables {
        public abstract b.d.a.a.v.f b();

        public abstract Map<String, Object> c();

        @Override
        public InputFieldMarshaller marshaller() {
            return b();
        }

        @Override
        public Map<String, Object> valueMap() {
            return c();
        }
    }
}
