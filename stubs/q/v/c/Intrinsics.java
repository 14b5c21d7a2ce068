// Stands in for kotlin.jvm.internal.Intrinsics with both its real and its R8 member names (see
// j_2); also the adapter for files that import the real class but call the R8 names.
package q.v.c;

public final class Intrinsics extends j_2 {
    private Intrinsics() {
    }
}
