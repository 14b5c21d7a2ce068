// Guava's com.google.common.collect.ImmutableSet under its obfuscated name: n(count, elements) =
// ImmutableSet.construct (the first count elements), b_4 = its largest table size.
package b.v.b.b;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;

public final class x_2 {
    public static final int b_4 = 1 << 30;

    private x_2() {
    }

    @SuppressWarnings("unchecked")
    public static <E> ImmutableSet<E> n(int count, Object... elements) {
        return (ImmutableSet<E>) ImmutableSet.copyOf(Arrays.asList(elements).subList(0, count));
    }
}
