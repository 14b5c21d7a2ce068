/*
 * Conversation categories, each holding a raw string equal to its constant name, such as FEES to
 * "FEES", read through getRawValue.
 */
package app.conversation.ui;

public enum ConversationCategory2 {
    ADMIN("ADMIN"),
    HEALTH("HEALTH"),
    ATTENDANCE("ATTENDANCE"),
    SAFETY("SAFETY"),
    LEARNING("LEARNING"),
    FEES("FEES"),
    OTHERS("OTHERS");

    private final String rawValue;

    private ConversationCategory2(String str) {
        rawValue = str;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
