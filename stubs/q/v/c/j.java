// Stands in for kotlin.jvm.internal.Intrinsics under another R8 spelling; see j_2.
package q.v.c;

public final class j extends j_2 {
    private j() {
    }
}
