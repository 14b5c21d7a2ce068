// Stands in for kotlin.jvm.functions.Function1 under its real name in the R8 package: extends the real interface, so that
// Kotlin code can take and call it.
package q.v.b;

public interface Function1<P1, R> extends l_2<P1, R> {
}
