// Stands in for kotlin.jvm.functions.Function2 under its R8 name: extends the real interface, so that
// Kotlin code can take and call it.
package q.v.b;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
