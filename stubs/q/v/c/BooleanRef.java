// Stands in for kotlin.jvm.internal.Ref.BooleanRef (a variable captured by a lambda), R8 package.
package q.v.c;

public final class BooleanRef {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
