// Stands in for kotlin.jvm.internal.Ref.DoubleRef (a variable captured by a lambda), R8 package.
package q.v.c;

public final class DoubleRef {
    public double element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
