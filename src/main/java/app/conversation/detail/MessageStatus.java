/*
 * Value type holding one name, compared and hashed by that name only. The no-argument constructor
 * passes mask 1, so the name becomes the class's simple name and the null string is ignored. With
 * mask 0, the given string is kept as the name.
 */
package app.conversation.detail;

public final class MessageStatus {
    public final String simpleName;

    public MessageStatus(String str, int i) {
        String name;
        // Bit 1 of the mask selects the default name
        if ((i & 1) != 0) {
            String simpleName2 = MessageStatus.class.getSimpleName();
            name = simpleName2;
        } else {
            name = str;
        }
        this.simpleName = name;
    }

    public MessageStatus() {
        this(null, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageStatus)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.simpleName, ((MessageStatus) obj).simpleName);
    }

    @Override
    public int hashCode() {
        return this.simpleName.hashCode();
    }

    @Override
    public String toString() {
        return b.i.a.a.a.O(b.i.a.a.a.b0("MessageStatus(simpleName="), this.simpleName, ')');
    }
}
