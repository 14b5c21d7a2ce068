// Stands in for kotlin.jvm.internal.Lambda (real name, R8 package): extends the real class.
package q.v.c;

public abstract class Lambda<R> extends k_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
