// Stands in for kotlin.jvm.internal.MutablePropertyReference0Impl under its R8 name: extends the real class.
package q.v.c;

public abstract class m_2 extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    public m_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
