// Apollo Android 2's com.apollographql.apollo.api.CustomTypeValue under its obfuscated name:
// a = value, d.f = GraphQLString. Handed to and from the real one by b.d.a.a.c.adapter().
package b.d.a.a;

public class d {
    public final Object a;

    public d(Object value) {
        this.a = value;
    }

    public static class f extends d {
        public f(String value) {
            super(value);
        }
    }
}
