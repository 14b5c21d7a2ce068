// Stands in for kotlin.jvm.internal.DefaultConstructorMarker under its R8 name (never instantiated).
package q.v.c;

public final class f {
    private f() {
    }
}
