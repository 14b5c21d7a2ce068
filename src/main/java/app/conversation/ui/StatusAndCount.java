/*
 * List entry type that marks a conversation status and holds a ConversationStatus field. Any two
 * instances compare equal, and toString returns fixed text that does not read status.
 */
package app.conversation.ui;

import java.util.Objects;

public final class StatusAndCount implements ConversationItemMarker {
    public ConversationStatus status;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatusAndCount)) {
            return false;
        }
        Objects.requireNonNull((StatusAndCount) o);
        return true;
    }

    // Always throws a NullPointerException.
    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "StatusAndCount(conversationType=null, count=0)";
    }
}
