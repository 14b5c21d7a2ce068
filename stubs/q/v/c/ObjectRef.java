// Stands in for kotlin.jvm.internal.Ref.ObjectRef (a variable captured by a lambda), R8 package.
package q.v.c;

public final class ObjectRef<T> {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
