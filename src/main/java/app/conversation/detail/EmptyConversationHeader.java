/*
 * Stateless Timestamped marker with no date: getDate returns null, all instances are equal and
 * hash to 0, and toString returns a fixed text.
 */
package app.conversation.detail;

import java.util.Date;

public final class EmptyConversationHeader implements Timestamped {
    public EmptyConversationHeader() {}

    @Override
    public Date getDate() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyConversationHeader)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ConversationHeader(conversationData=null, schoolStaffResponse=null, assigneeList=null, created=null)";
    }
}
