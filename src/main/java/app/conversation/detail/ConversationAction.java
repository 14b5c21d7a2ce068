/*
 * Enumerates conversation actions, each paired with its lowercase, underscore-separated string,
 * e.g. ATTENDANCE_UPDATE maps to "attendance_update". getString returns that string unchanged.
 */
package app.conversation.detail;

public enum ConversationAction {
    ASSIGNED("assigned"),
    OPEN("open"),
    CLOSED("closed"),
    ADD("add"),
    ATTENDANCE_UPDATE("attendance_update"),
    ABSENCE_APPROVE("absence_approve"),
    ABSENCE_REJECT("absence_reject"),
    ADD_RECIPIENT("add_recipient"),
    REMOVE_RECIPIENT("remove_recipient"),
    UNKNOWN("unknown");

    private final String string;

    ConversationAction(String string) {
        this.string = string;
    }

    public final String getString() {
        return string;
    }
}
