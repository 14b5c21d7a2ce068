// Stands in for Apollo Android 2's com.apollographql.apollo.api.Input (a final class, so not
// subclassed) under its obfuscated name: a = value, b = defined, a() = absent(), b(v) = fromNullable(v).
package b.d.a.a;

public final class k_2<V> {
    public final V a;

    public final boolean b;

    public k_2(V value, boolean defined) {
        this.a = value;
        this.b = defined;
    }

    public static <V> k_2<V> a() {
        return new k_2<>(null, false);
    }

    public static <V> k_2<V> b(V value) {
        return new k_2<>(value, true);
    }

    /** Input.fromNullable, for the Kotlin callers that use the real name. */
    public static <V> k_2<V> fromNullable(V value) {
        return b(value);
    }

    /** Input.absent. */
    public static <V> k_2<V> absent() {
        return a();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof k_2)) {
            return false;
        }
        k_2<?> that = (k_2<?>) o;
        return b == that.b && (a == null ? that.a == null : a.equals(that.a));
    }

    @Override
    public int hashCode() {
        return 31 * (a == null ? 0 : a.hashCode()) + (b ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Input(value = " + a + ", defined = " + b + ")";
    }
}
