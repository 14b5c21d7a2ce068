/*
 * Carries a push notification's message, target id, title and type, filled by Gson from the keys
 * msg, targetId, title and type, the same keys NotificationField lists. The fields have getters
 * but no setters, and equals, hashCode and toString each use all four.
 */
package app.notifications;

import com.google.gson.annotations.SerializedName;

import q.v.c.Intrinsics;

public final class AppNotification {

    /**
     * The JSON key msg is read into message, so the annotation, not the field name, decides what
     * is matched.
     */
    @SerializedName("msg")
    private String message;
    @SerializedName("targetId")
    private String targetId;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    public final String getMessage() {
        return message;
    }

    public final String getTargetId() {
        return targetId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppNotification)) return false;
        AppNotification notification = (AppNotification) other;
        if (!Intrinsics.a(this.message, notification.message)) return false;
        if (!Intrinsics.a(this.targetId, notification.targetId)) return false;
        if (!Intrinsics.a(this.title, notification.title)) return false;
        if (!Intrinsics.a(this.type, notification.type)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this reads each field directly, so it throws NullPointerException when
        // any of the four is null, as when the JSON lacks one of the keys.
        int hash = this.message.hashCode() * 31;
        int hash2 = (hash + this.targetId.hashCode()) * 31;
        int hash3 = (hash2 + this.title.hashCode()) * 31;
        return this.type.hashCode() + hash3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppNotification(msg=");
        sb.append(this.message);
        sb.append(", targetId=");
        sb.append(this.targetId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
