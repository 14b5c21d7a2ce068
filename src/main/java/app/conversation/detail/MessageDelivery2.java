/*
 * Value holder for one Children object. Its equals, hashCode and toString all delegate to that
 * object, so two holders are equal exactly when their children are equal by Intrinsics.areEqual.
 */
package app.conversation.detail;

import com.privivio.privivio.data.messages.Children;

import app.util.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDelivery2 {
    public final Children children;

    public MessageDelivery2(Children children) {
        this.children = children;
    }

    @Override
    public int hashCode() {
        // A null children makes hashCode throw NullPointerException, while equals treats two null
        // children as equal.
        return this.children.hashCode();
    }

    @Override
    public String toString() {
        return MessageFormatter.newStringBuilder("MessageDelivery(children=").append(this.children).append(')').toString();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MessageDelivery2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, ((MessageDelivery2) object).children)) {
            return false;
        }
        return true;
    }
}
