// Stands in for kotlin.jvm.functions.Function0 under its real name in the R8 package: extends the real interface, so that
// Kotlin code can take and call it.
package q.v.b;

public interface Function0<R> extends a<R> {
}
