/*
 * Section title row in the assign list holding only a display name; equality and hash depend on
 * that name alone, so two headers with the same text are equal.
 */
package app.conversation.assignto;

import java.util.Objects;

public final class AssignConversationHeader implements AssignItem {
    public final String name;

    public AssignConversationHeader(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssignConversationHeader)) {
            return false;
        }
        AssignConversationHeader other = (AssignConversationHeader) o;
        // Objects.equals lets two null names compare equal.
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "AssignConversationHeader(name=" + name + ')';
    }
}
