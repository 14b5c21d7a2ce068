/*
 * Open and closed conversation states with their query strings; OPENED sends "open", not its
 * constant name.
 */
package app.conversation.ui;

public enum ConversationStatus {
    OPENED("open"),
    CLOSED("closed");

    private final String queryStringValue;

    private ConversationStatus(String str) {
        queryStringValue = str;
    }

    public final String getQueryStringValue() {
        return queryStringValue;
    }
}
