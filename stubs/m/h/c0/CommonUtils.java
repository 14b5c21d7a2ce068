// Stands in for the R8-merged holder m.h.c0.a under the name CommonUtils (lazy, ...); see a.
package m.h.c0;

public final class CommonUtils extends a {
    private CommonUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return b0(initializer);
    }
}
