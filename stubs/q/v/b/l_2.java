// Stands in for kotlin.jvm.functions.Function1 under its R8 name: extends the real interface, so that
// Kotlin code can take and call it.
package q.v.b;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
