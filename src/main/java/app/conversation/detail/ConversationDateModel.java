/*
 * Holds a single Date and exposes it as a Timestamped item, with equality and hash based only on
 * that date, so two instances for the same instant are interchangeable.
 */
package app.conversation.detail;

import java.util.Date;

public final class ConversationDateModel implements Timestamped {
    public final Date created;

    public ConversationDateModel(Date created) {
        this.created = created;
    }

    @Override
    public Date getDate() {
        return created;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationDateModel)) {
            return false;
        }
        ConversationDateModel otherConversationDate = (ConversationDateModel) other;

        // Two null dates are equal; otherwise Date.equals compares the millisecond values.
        if (created == null != (otherConversationDate.created == null)) {
            return false;
        }
        if (created != null && !created.equals(otherConversationDate.created)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Equals created.hashCode(), or 0 for a null date.
        hash = 31 * hash + (created == null ? 0 : created.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConversationDate(created=");
        sb.append(created);
        sb.append(')');
        return sb.toString();
    }
}
