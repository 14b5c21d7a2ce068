/*
 * Holds the profile image and name of an ActivityLog's user together with the log's created time,
 * as a DetailItem. equals and hashCode both use these three fields.
 */
package app.activity.detail;

import app.activities.ActivityLogsQuery.ActivityLog;
import app.activities.ActivityLogsQuery.User;

import kotlin.jvm.internal.Intrinsics;

public final class CreatedBy implements DetailItem {
  public final org.threeten.bp.LocalDateTime date;

  public final String name;

  public final String profileThumbnail;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CreatedBy)) {
      return false;
    }
    CreatedBy createdBy = (CreatedBy) obj;
    if (!Intrinsics.areEqual(this.profileThumbnail, createdBy.profileThumbnail)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, createdBy.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.date, createdBy.date)) {
      return false;
    }
    return true;
  }

  /**
   * Combines profileThumbnail, name and date with the multiply-by-31 fold, counting a null field
   * as 0; the order matches equals.
   */
  @Override
  public int hashCode() {
    int i = 0;
    String str = this.profileThumbnail;
    int hashCode = ((str == null ? 0 : str.hashCode()) + 0) * 31;
    String str2 = this.name;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    org.threeten.bp.LocalDateTime createdDate = this.date;
    if (createdDate != null) {
      i = createdDate.hashCode();
    }
    return hashCode2 + i;
  }

  @Override
  public String toString() {
    return new StringBuilder().append("CreatedBy(profileThumbnail=").append(this.profileThumbnail).append(", name=").append(this.name).append(", date=").append(this.date).append(')').toString();
  }

  /**
   * A null log fails checkNotNullParameter, but a null user is allowed and leaves profileThumbnail
   * and name null; date is copied from created either way and may itself be null.
   */
  public CreatedBy(ActivityLog activityLog) {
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
    org.threeten.bp.LocalDateTime createdDate = activityLog.created;
    this.profileThumbnail = str;
    this.name = str2;
    this.date = createdDate;
  }
}
