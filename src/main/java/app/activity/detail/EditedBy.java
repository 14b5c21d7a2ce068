/*
 * Holds an ActivityLog's user profile image and name, its count and its created time, as a
 * DetailItem. It has the same shape as CreatedBy plus the count, and equals, hashCode and toString
 * all cover the four fields.
 */
package app.activity.detail;

import app.activities.ActivityLogsQuery.ActivityLog;
import app.activities.ActivityLogsQuery.User;

import kotlin.jvm.internal.Intrinsics;

public final class EditedBy implements DetailItem {
  public final org.threeten.bp.LocalDateTime date;

  public final Integer count;

  public final String name;

  public final String profileThumbnail;

  /**
   * Compares the four fields with Intrinsics.areEqual, so two null values count as equal; a
   * different count alone makes two entries unequal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EditedBy)) {
      return false;
    }
    EditedBy editedBy = (EditedBy) obj;
    if (!Intrinsics.areEqual(this.profileThumbnail, editedBy.profileThumbnail)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, editedBy.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.count, editedBy.count)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.date, editedBy.date)) {
      return false;
    }
    return true;
  }

  /**
   * Same multiply-by-31 fold as CreatedBy with count added between name and date; an instance with
   * every field null hashes to 0.
   */
  @Override
  public int hashCode() {
    int i = 0;
    String str = this.profileThumbnail;
    int hashCode = ((str == null ? 0 : str.hashCode()) + 0) * 31;
    String str2 = this.name;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    Integer num = this.count;
    int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
    org.threeten.bp.LocalDateTime createdDate = this.date;
    if (createdDate != null) {
      i = createdDate.hashCode();
    }
    return hashCode3 + i;
  }

  @Override
  public String toString() {
    return new StringBuilder().append("EditedBy(profileThumbnail=").append(this.profileThumbnail).append(", name=").append(this.name).append(", count=").append(this.count).append(", date=").append(this.date).append(')').toString();
  }

  /**
   * Only the log itself must be non-null; a missing user leaves profileThumbnail and name null,
   * and count and date are copied as given, nulls included.
   */
  public EditedBy(ActivityLog activityLog) {
    String str;
    Intrinsics.checkNotNullParameter(activityLog, "activitiesLog");
    User user = activityLog.user;
    String str2 = null;
    if (user == null) {
      str = null;
    } else {
      str = user.profileImage;
    }
    if (user != null) {
      str2 = user.name;
    }
    Integer num = activityLog.count;
    org.threeten.bp.LocalDateTime createdDate = activityLog.created;
    this.profileThumbnail = str;
    this.name = str2;
    this.count = num;
    this.date = createdDate;
  }
}
