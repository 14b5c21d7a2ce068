// Stands in for kotlin.Pair under its R8 name. kotlin.Pair is final, so this is a small class of
// its own: a/b = component1/component2, d/e = getFirst/getSecond, c = copy$default; toPair()
// gives the real kotlin.Pair where Kotlin code needs one.
package q;

import java.io.Serializable;
import java.util.Objects;

public class g_2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public g_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /** copy$default: bit 1 of mask keeps the first value, bit 2 the second. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static g_2 c(g_2 pair, Object first, Object second, int mask) {
        return new g_2((mask & 1) != 0 ? pair.first : first, (mask & 2) != 0 ? pair.second : second);
    }

    public final A a() {
        return first;
    }

    public final B b() {
        return second;
    }

    public final A d() {
        return first;
    }

    public final B e() {
        return second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof g_2)) {
            return false;
        }
        g_2<?, ?> pair = (g_2<?, ?>) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
