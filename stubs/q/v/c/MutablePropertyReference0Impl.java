// Stands in for kotlin.jvm.internal.MutablePropertyReference0Impl (R8 package): extends the real class.
package q.v.c;

public abstract class MutablePropertyReference0Impl extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    public MutablePropertyReference0Impl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
