// Stands in for kotlin.coroutines.CoroutineContext (real name, R8 package): extends the real interface.
package q.s;

public interface CoroutineContext extends f {
}
