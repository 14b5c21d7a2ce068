// Stands in for kotlin.jvm.functions.Function0 under its R8 name: extends the real interface, so that
// Kotlin code can take and call it.
package q.v.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
