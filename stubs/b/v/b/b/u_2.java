// Guava's com.google.common.collect.ImmutableMap under its obfuscated name; u_2.a = ImmutableMap.Builder
// (new a(expectedSize), c = put, a() = build), handing on to the real builder.
package b.v.b.b;

import com.google.common.collect.ImmutableMap;

public final class u_2 {
    private u_2() {
    }

    public static final class a<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        public a(int expectedSize) {
            this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        public a<K, V> c(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public ImmutableMap<K, V> a() {
            return builder.build();
        }
    }
}
