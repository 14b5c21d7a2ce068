/*
 * Detail-list entry for one viewer of an activity, copied from an ActivityLog: the user's profile
 * image and name, the log's count and its created time. Equality, hashing and toString use all
 * four fields.
 */
package app.activity.detail;

import app.activities.ActivityLogsQuery.ActivityLog;
import app.activities.ActivityLogsQuery.User;

import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class ViewedByItem implements DetailItem {
    public final String profileThumbnail;
    public final String name;
    public final Integer count;
    /**
     * A ThreeTen backport LocalDateTime, so equality goes through that class's equals.
     */
    public final org.threeten.bp.LocalDateTime date;

    public ViewedByItem(ActivityLog activitiesLog) {
        Intrinsics.checkNotNullParameter(activitiesLog, "activitiesLog");
        User user = activitiesLog.user;
        // A log without a user gives a null thumbnail and name instead of throwing.
        String profileThumbnail = user == null ? null : user.profileImage;
        String name = user != null ? user.name : null;
        Integer count = activitiesLog.count;
        org.threeten.bp.LocalDateTime date = activitiesLog.created;
        this.profileThumbnail = profileThumbnail;
        this.name = name;
        this.count = count;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewedByItem)) return false;
        ViewedByItem other = (ViewedByItem) o;
        if (!Intrinsics.areEqual(this.profileThumbnail, other.profileThumbnail)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.count, other.count)) return false;
        if (!Intrinsics.areEqual(this.date, other.date)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String profileThumbnail = this.profileThumbnail;
        // Combines the four hashes in field order, with null counting as 0 and a multiply by 31
        // between steps. With all fields null the result is 0; with only count set to 2 it is (0 +
        // 2) * 31 = 62.
        int profileHash = (profileThumbnail == null ? 0 : profileThumbnail.hashCode()) * 31;
        String name = this.name;
        int nameHash = (profileHash + (name == null ? 0 : name.hashCode())) * 31;
        Integer count = this.count;
        int countHash = (nameHash + (count == null ? 0 : count.hashCode())) * 31;
        org.threeten.bp.LocalDateTime date = this.date;
        return countHash + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints as ViewedBy(profileThumbnail=..., name=..., count=..., date=...), with null
        // fields shown as null.
        return StringBuilders.create("ViewedBy(profileThumbnail=").append((Object) this.profileThumbnail).append(", name=").append((Object) this.name).append(", count=").append(this.count).append(", date=").append(this.date).append(')').toString();
    }
}
