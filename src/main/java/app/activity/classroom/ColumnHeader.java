/*
 * Names the activity type of one table column. Equality and hash depend only on that type, so two
 * headers for the same type are equal, and the adapter reads the type's image and name resources.
 */
package app.activity.classroom;

import com.privivio.poop.ui.create.ActivityType;

public final class ColumnHeader {
    public final ActivityType activityType;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ColumnHeader) && this.activityType == ((ColumnHeader) obj).activityType;
    }

    public int hashCode() {
        return this.activityType.hashCode();
    }

    public ColumnHeader(ActivityType activityType) {
        this.activityType = activityType;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ColumnHeader(activityType=");
        builder.append(this.activityType);
        builder.append(')');
        return builder.toString();
    }
}
