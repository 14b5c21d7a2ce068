// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (real name, R8 package); see c.
package q.s.k.a;

public abstract class ContinuationImpl extends c {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
