// Stands in for kotlin.coroutines.CoroutineContext under its R8 name: extends the real interface.
package q.s;

public interface f extends kotlin.coroutines.CoroutineContext {
}
