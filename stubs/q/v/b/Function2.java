// Stands in for kotlin.jvm.functions.Function2 under its real name in the R8 package: extends the real interface, so that
// Kotlin code can take and call it.
package q.v.b;

public interface Function2<P1, P2, R> extends p_2<P1, P2, R> {
}
