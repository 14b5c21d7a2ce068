// Stands in for kotlin.coroutines.Continuation (real name, R8 package): extends the real interface.
package q.s;

public interface Continuation<T> extends d<T> {
}
