/*
 * Value holder that pairs one ConversationDatum with the list of children it concerns, usable
 * where a ConversationItemMarker is expected. Equality, hash and text all derive from these two
 * fields.
 */
package app.conversation.ui;

import com.privivio.privivio.data.conversations.ConversationDatum;
import com.privivio.privivio.data.userinfo.UserInfo;

import java.util.List;

public final class ConversationItem implements ConversationItemMarker {
    public final ConversationDatum conversationDatum;
    public final List<UserInfo> children;

    public ConversationItem(ConversationDatum conversationDatum, List<UserInfo> children) {
        q.v.c.j_2.e(conversationDatum, "conversationDatum");
        q.v.c.j_2.e(children, "children");
        this.conversationDatum = conversationDatum;
        this.children = children;
    }

    /**
     * Equal only to another ConversationItem whose datum and children both match under j_2.a.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConversationItem)) {
            return false;
        }
        ConversationItem other = (ConversationItem) o;
        if (!q.v.c.j_2.a(conversationDatum, other.conversationDatum)) {
            return false;
        }
        if (!q.v.c.j_2.a(children, other.children)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes as datum * 31 + children; for example, datum hash 2 and children
     * hash 5 give 67.
     */
    @Override
    public int hashCode() {
        int result = conversationDatum.hashCode() * 31;
        return children.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ConversationDTO(conversationDatum=" + conversationDatum + ", children=" + children + ')';
    }
}
