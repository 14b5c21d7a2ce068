// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name: extends the
// real class (a hand-written continuation overrides invokeSuspend).
package q.s.k.a;

public abstract class c extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
