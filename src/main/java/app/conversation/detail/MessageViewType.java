/*
 * Enumerates message row kinds, each with a fixed integer view type from 0 to 4 that matches
 * declaration order.
 */
package app.conversation.detail;

public enum MessageViewType {

    MESSAGE_DATE(0),
    MESSAGE_INCOMING(1),
    MESSAGE_OUTGOING(2),
    MESSAGE_STATUS(3),
    MESSAGE_DELIVERY(4);
    private final int viewType;

    public final int getViewType() {
        return this.viewType;
    }

    MessageViewType(int viewType) {
        this.viewType = viewType;
    }


}
