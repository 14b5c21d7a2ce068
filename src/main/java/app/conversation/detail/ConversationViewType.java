/*
 * Enumerates the kinds of rows in a conversation list, each carrying a fixed integer view type
 * from 0 to 7.
 */
package app.conversation.detail;

public enum ConversationViewType {

    CONVERSATION_DATE(0),
    CONVERSATION_INCOMING(1),
    CONVERSATION_OUTGOING(2),
    CONVERSATION_AUDIT(3),
    CONVERSATION_INCOMING_ABSENCE_REQUEST(4),
    CONVERSATION_INCOMING_MEDICAL_REQUEST(5),
    CONVERSATION_INCOMING_MEDICAL_CANCEL(6),
    CONVERSATION_HEADER(7);

    /**
     * Each constant has a distinct value that follows declaration order.
     */
    private final int viewType;

    public final int getViewType() {
        return this.viewType;
    }

    private ConversationViewType(int viewType) {
        this.viewType = viewType;
    }

}
