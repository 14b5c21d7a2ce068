// Stands in for kotlin.coroutines.AbstractCoroutineContextElement under its R8 name: extends the
// real class.
package q.s;

public abstract class a extends kotlin.coroutines.AbstractCoroutineContextElement {
    public a(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
