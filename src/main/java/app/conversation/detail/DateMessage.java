/*
 * Value wrapper for one ConversationMessage. Its equals, hashCode and toString all delegate to
 * that message, so two DateMessage objects are equal exactly when their messages are equal by
 * Intrinsics.areEqual.
 */
package app.conversation.detail;

import app.util.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DateMessage {
    public final ConversationMessage conversationMessage;

    @Override
    public String toString() {
        return MessageFormatter.newStringBuilder("DateMessage(conversationMessage=").append(this.conversationMessage).append(')').toString();
    }

    @Override
    public int hashCode() {
        // A null message makes hashCode throw NullPointerException, while equals treats two null
        // messages as equal.
        return this.conversationMessage.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DateMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationMessage, ((DateMessage) object).conversationMessage)) {
            return false;
        }
        return true;
    }

    public DateMessage(ConversationMessage conversationMessage) {
        this.conversationMessage = conversationMessage;
    }
}
