// Apollo Android 2's com.apollographql.apollo.api.CustomTypeAdapter under its obfuscated name
// (a = decode). Its encode returns the obfuscated b.d.a.a.d, so it can't override the real
// interface itself: adapter() hands on to it as a real CustomTypeAdapter for the ApolloClient.
package b.d.a.a;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

public interface c<T> {
    T a(d value);

    d encode(T value);

    default CustomTypeAdapter<T> adapter() {
        return new CustomTypeAdapter<T>() {
            @Override
            public T decode(CustomTypeValue<?> value) {
                return a(new d(value.value));
            }

            @Override
            public CustomTypeValue<?> encode(T value) {
                return CustomTypeValue.fromRawValue(c.this.encode(value).a);
            }
        };
    }
}
