/*
 * Lists notification payload keys; getKey returns the wire name, e.g. MESSAGE gives msg and
 * TARGET_TYPE gives targetType.
 */
package app.notifications;

public enum NotificationField {
    MESSAGE("msg"),
    TARGET_ID("targetId"),
    TITLE("title"),
    TYPE("type"),
    TARGET_TYPE("targetType");

    private final String key;

    private NotificationField(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
