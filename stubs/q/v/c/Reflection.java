// Stands in for kotlin.jvm.internal.Reflection (real name, R8 package), real and R8 members; see z.
package q.v.c;

public final class Reflection extends z {
    private Reflection() {
    }
}
