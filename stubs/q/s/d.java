// Stands in for kotlin.coroutines.Continuation under its R8 name: extends the real interface.
package q.s;

public interface d<T> extends kotlin.coroutines.Continuation<T> {
}
