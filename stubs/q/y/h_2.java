// Stands in for kotlin.reflect.KProperty under its R8 name: extends the real interface.
package q.y;

public interface h_2<V> extends kotlin.reflect.KProperty<V> {
}
