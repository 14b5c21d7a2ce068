// Stands in for Guava precondition helpers that R8 merged into this class:
// t = CollectPreconditions.checkNonnegative (not public in Guava), k = Preconditions.checkArgument.
package b.v.a.d.b;

import com.google.common.base.Preconditions;

public final class b_2 {
    private b_2() {
    }

    public static int t(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void k(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }
}
