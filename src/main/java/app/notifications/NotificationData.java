/*
 * Holds the type and target id of a notification as two final strings, written by Gson under the
 * keys type and targetId, with equality and hashing over both.
 */
package app.notifications;

import com.google.gson.annotations.SerializedName;

import q.v.c.Intrinsics;

public final class NotificationData {
    @SerializedName("type")
    private final String type;
    @SerializedName("targetId")
    private final String targetId;

    public NotificationData(String type, String targetId) {
        Intrinsics.e(type, "type");
        Intrinsics.e(targetId, "targetId");

        this.type = type;
        this.targetId = targetId;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationData)) return false;
        NotificationData notificationData = (NotificationData) other;
        if (!Intrinsics.a(this.type, notificationData.type)) return false;
        if (!Intrinsics.a(this.targetId, notificationData.targetId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines type then targetId with multiplier 31: type "a" and targetId "b" give 97 * 31 +
        // 98 = 3105. Both fields are dereferenced, so a null in either throws
        // NullPointerException.
        int hash = this.type.hashCode() * 31;
        return hash + this.targetId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationData(type=");
        sb.append(this.type);
        sb.append(", targetId=");
        sb.append(this.targetId);
        sb.append(')');
        return sb.toString();
    }
}
