// Stands in for kotlin.jvm.internal.DefaultConstructorMarker (R8 package; never instantiated).
package q.v.c;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
