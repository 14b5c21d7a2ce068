// Stands in for kotlin.coroutines.AbstractCoroutineContextElement (real name, R8 package).
package q.s;

public abstract class AbstractCoroutineContextElement extends a {
    public AbstractCoroutineContextElement(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
