/*
 * Timeline row for one activity shared by several entries. It holds the students involved, a
 * representative entry, the derived type, subtype and display info, the ids of all entries and a
 * pinned flag. Value equality over every field makes two rows built from the same data compare
 * equal, and activityIds is what the observer matches pending ids against.
 */
package app.classroom.activities;

import app.activities.TimelineActivitiesQuery.ActivitiesByClass;
import app.activity.create.ActivityInfo;

import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;

import java.util.List;

import q.v.c.Intrinsics;

public final class GroupedActivity implements TimelineMarker {
    /**
     * One per grouped entry, so a student appears more than once if several entries in the group
     * name the same student.
     */
    public final List<StudentClassroomName> students;
    /**
     * The first entry of the group; its startTime decides which Day bucket the row lands in.
     */
    public final ActivitiesByClass activity;
    public final ActivityType activityType;
    public final ActivitySubtype activitySubtype;
    public final ActivityInfo activityInfo;
    /**
     * Ids of the entries; the grouped path leaves null ids out, and a pinned row holds exactly one
     * element.
     */
    public final List<String> activityIds;
    public final boolean isPinned;

    /**
     * activitySubtype and activityInfo may be null, and equals and hashCode handle both cases.
     */
    public GroupedActivity(List<StudentClassroomName> list, ActivitiesByClass activitiesByClass, ActivityType activityType2, ActivitySubtype activitySubtype2, ActivityInfo activityInfo2, List<String> list2, boolean z) {
        Intrinsics.e(list, "students");
        Intrinsics.e(activitiesByClass, "activity");
        Intrinsics.e(activityType2, "activityType");
        Intrinsics.e(list2, "activityIds");
        this.students = list;
        this.activity = activitiesByClass;
        this.activityType = activityType2;
        this.activitySubtype = activitySubtype2;
        this.activityInfo = activityInfo2;
        this.activityIds = list2;
        this.isPinned = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupedActivity)) {
            return false;
        }
        GroupedActivity groupedActivity = (GroupedActivity) obj;
        return Intrinsics.areEqual(this.students, groupedActivity.students) && Intrinsics.areEqual(this.activity, groupedActivity.activity) && this.activityType == groupedActivity.activityType && this.activitySubtype == groupedActivity.activitySubtype && Intrinsics.areEqual(this.activityInfo, groupedActivity.activityInfo) && Intrinsics.areEqual(this.activityIds, groupedActivity.activityIds) && this.isPinned == groupedActivity.isPinned;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order; subtype and info add 0 when null, and the flag
        // adds 1 when pinned and 0 otherwise.
        int hashCode = (this.activityType.hashCode() + ((this.activity.hashCode() + (this.students.hashCode() * 31)) * 31)) * 31;
        ActivitySubtype activitySubtype2 = this.activitySubtype;
        int i = 0;
        int hashCode2 = (hashCode + (activitySubtype2 == null ? 0 : activitySubtype2.hashCode())) * 31;
        ActivityInfo activityInfo2 = this.activityInfo;
        if (activityInfo2 != null) {
            i = activityInfo2.hashCode();
        }
        int hashCode3 = (this.activityIds.hashCode() + (hashCode2 + i) * 31) * 31;
        boolean z = this.isPinned;
        if (z) {
            z = true;
        }
        return hashCode3 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GroupedActivity(students=");
        builder.append(this.students);
        builder.append(", activity=");
        builder.append(this.activity);
        builder.append(", activityType=");
        builder.append(this.activityType);
        builder.append(", activitySubtype=");
        builder.append(this.activitySubtype);
        builder.append(", activityInfo=");
        builder.append(this.activityInfo);
        builder.append(", activityIds=");
        builder.append(this.activityIds);
        builder.append(", isPinned=");
        builder.append(this.isPinned);
        builder.append(')');
        return builder.toString();
    }
}
