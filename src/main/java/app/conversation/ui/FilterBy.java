/*
 * Search scopes for conversations, each paired with the lowercase string used as its query value,
 * such as ALL to "all".
 */
package app.conversation.ui;

public enum FilterBy {
    PARENT("parent"),
    SUBJECT("subject"),
    CONTENT("content"),
    ALL("all");

    private final String queryStringValue;

    FilterBy(String stringValue) {
        queryStringValue = stringValue;
    }

    public final String getQueryStringValue() {
        return queryStringValue;
    }
}
