// Stands in for kotlin.jvm.internal.Lambda under its R8 name: extends the real class.
package q.v.c;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
