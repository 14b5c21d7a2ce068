// Stands in for kotlin.jvm.internal.Lambda (real name, R8 package); see k_2.
package q.v.c;

public abstract class Lambda<R> extends k_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
