/*
 * Moods a conversation can carry, each storing a raw string spelled exactly as its constant name
 * and exposed by getRawValue.
 */
package app.conversation.ui;

public enum ConversationMood {
    HAPPY("HAPPY"),
    THANKFUL("THANKFUL"),
    AWESOME("AWESOME"),
    RELAXED("RELAXED"),
    WORRIED("WORRIED"),
    DISAPPOINTED("DISAPPOINTED"),
    SAD("SAD"),
    ANGRY("ANGRY");

    private final String rawValue;

    private ConversationMood(String str) {

        rawValue = str;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
