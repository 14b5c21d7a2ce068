/*
 * Holds the conversation list together with the children list and gives them value semantics.
 * equals returns false as soon as either list comparison fails. hashCode combines the two list
 * hashes as first * 31 + second, and toString prints both lists.
 */
package app.conversation.ui;

import com.privivio.privivio.data.conversations.ConversationDatum;
import com.privivio.privivio.data.userinfo.UserInfo;

import java.util.List;

public final class ConversationsDto {

    /**
     * May be null; hashCode counts a null list as 0.
     */
    public final List<ConversationDatum> conversationData;
    /**
     * hashCode calls hashCode on this list without a null check, so it must not be null.
     */
    public final List<UserInfo> children;

    public ConversationsDto(List<ConversationDatum> conversationData, List<UserInfo> children) {
        q.v.c.j_2.e(children, "children");
        this.conversationData = conversationData;
        this.children = children;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationsDto)) {
            return false;
        }

        ConversationsDto conversationsDto = (ConversationsDto) obj;

        if (!q.v.c.j_2.a(this.conversationData, conversationsDto.conversationData)) {
            return false;
        }
        if (!q.v.c.j_2.a(this.children, conversationsDto.children)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        List<ConversationDatum> conversationData = this.conversationData;
        int conversationDataHash = 0;
        if (conversationData != null) {
            conversationDataHash = conversationData.hashCode();
        }
        // Example: a null conversation list and a children hash of 7 give 0 * 31 + 7 = 7.
        return conversationDataHash * 31 + this.children.hashCode();
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder("ConversationsDTO(");
        sb.append("conversationData=").append(this.conversationData);
        sb.append(", ");
        sb.append("children=").append(this.children);
        sb.append(')');

        return sb.toString();
    }

}
