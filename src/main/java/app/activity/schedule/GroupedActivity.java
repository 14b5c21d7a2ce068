/*
 * Turns a list of server ClassActivity records that belong together into one list row. It keeps
 * one student/classroom entry and one id per record, in input order. It also converts one record's
 * server type, subtype and info values into their UI counterparts. ActivityEnumMappings supplies
 * the case numbers for the two enum switches, and ActivityUtils converts the remaining server
 * enums.
 */
package app.activity.schedule;

import app.activities.ActivityUtils;
import app.activities.NowActivitiesQuery;
import app.activities.NowActivitiesQuery.ClassActivity;
import app.activities.NowActivitiesQuery.Inventory;
import app.activities.NowActivitiesQuery.Volume;
import app.activity.create.ActivityInfo;
import com.privivio.poop.type.ActivityInfoColor;
import com.privivio.poop.type.ActivityInfoFeedType;
import com.privivio.poop.type.ActivityInfoInventoryTypeEnum;
import com.privivio.poop.type.ActivityInfoMedicine;
import com.privivio.poop.type.ActivityInfoSide;
import com.privivio.poop.type.ActivityInfoTexture;
import com.privivio.poop.type.ActivityInfoVolumeUnit;
import com.privivio.poop.ui.create.ActivityInfoInventory;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;
import kotlin.Pair;
import q.q.CollectionsKt;
import q.v.c.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GroupedActivity implements ListItem {
    /**
     * One entry per input record, in the same order; duplicate students are kept.
     */
    public final List<StudentClassroomName> students;
    public final ClassActivity activity;
    public final ActivityType activityType;
    public final ActivitySubtype activitySubtype;
    public final ActivityInfo activityInfo;
    /**
     * Parallel to students, so index i in both lists describes the same record.
     */
    public final List<String> activityIds;

    public GroupedActivity(List<? extends ClassActivity> activities) {
		Intrinsics.e(activities, "activities");
		ArrayList<StudentClassroomName> studentList = new ArrayList<>(m.h.c0.a.v(activities, 10));
		List<? extends ClassActivity> list = activities;
		for (ClassActivity classActivity : list) {
			ClassActivity it = classActivity;
			NowActivitiesQuery.Student student = it.student;
			NowActivitiesQuery.Class schoolClass = it.class_;
			// A record with no class gets a null classroom name. A null student is passed through
			// and handled by StudentClassroomName.
			studentList.add( new StudentClassroomName(student, (schoolClass == null ? null : schoolClass.name)));
		}
    this.students = studentList;
    this.activity = CollectionsKt.p(activities);
    // Type, subtype and info of the group are taken from its first activity.
    ClassActivity typeSource = CollectionsKt.p(activities);
    Intrinsics.e(typeSource, "<this>");
    com.privivio.poop.type.ActivityType serverType = typeSource.activityType;
    ActivityType activityType;
    // A null server type gives -1, and an unmapped ordinal gives 0. Both reach default, so the
    // type falls back to REST and this field is never null.
    switch (serverType == null ? -1 : ActivityEnumMappings.$SwitchMap$com$privivio$poop$type$ActivityType[serverType.ordinal()]) {
        case 1:
            activityType = ActivityType.REST;
            break;
        case 2:
            activityType = ActivityType.FEED;
            break;
        case 3:
            activityType = ActivityType.POOP;
            break;
        case 4:
            activityType = ActivityType.POTTY;
            break;
        case 5:
            activityType = ActivityType.HYGIENE;
            break;
        case 6:
            activityType = ActivityType.HEAL;
            break;
        case 7:
            activityType = ActivityType.OTHER;
            break;
        default:
            activityType = ActivityType.REST;
            break;
    }
    this.activityType = activityType;
    ClassActivity subtypeSource = CollectionsKt.p(activities);
    Intrinsics.e(subtypeSource, "<this>");
    com.privivio.poop.type.ActivitySubtype serverSubtype = subtypeSource.activitySubtype;
    ActivitySubtype activitySubtype;
    // Unlike the type, a null or unmapped server subtype leaves activitySubtype null instead of
    // using a fallback value.
    switch (serverSubtype != null ? ActivityEnumMappings.$SwitchMap$com$privivio$poop$type$ActivitySubtype[serverSubtype.ordinal()] : -1) {
        case 1:
            activitySubtype = ActivitySubtype.NAP;
            break;
        case 2:
            activitySubtype = ActivitySubtype.SLEEP;
            break;
        case 3:
            activitySubtype = ActivitySubtype.BOTTLE;
            break;
        case 4:
            activitySubtype = ActivitySubtype.SOLID;
            break;
        case 5:
            activitySubtype = ActivitySubtype.LATCH_ON;
            break;
        case 6:
            activitySubtype = ActivitySubtype.MENU;
            break;
        case 7:
            activitySubtype = ActivitySubtype.DIAPER;
            break;
        case 8:
            activitySubtype = ActivitySubtype.DIAPER_AND_SHOWER;
            break;
        case 9:
            activitySubtype = ActivitySubtype.SHOWER;
            break;
        case 10:
            // Case 10 comes from server MEDICINE, which the UI enum names ADMINISTER_MEDICINE.
            activitySubtype = ActivitySubtype.ADMINISTER_MEDICINE;
            break;
        case 11:
            activitySubtype = ActivitySubtype.VACCINATION;
            break;
        case 12:
            activitySubtype = ActivitySubtype.MEDICAL_INSTRUCTION;
            break;
        case 13:
            activitySubtype = ActivitySubtype.WEIGHT_AND_HEIGHT;
            break;
        case 14:
            activitySubtype = ActivitySubtype.NOTE;
            break;
        case 15:
            activitySubtype = ActivitySubtype.TEMPERATURE;
            break;
        case 16:
            activitySubtype = ActivitySubtype.INVENTORY;
            break;
        case 17:
            activitySubtype = ActivitySubtype.POOP;
            break;
        case 18:
            activitySubtype = ActivitySubtype.PEE;
            break;
        default:
            activitySubtype = null;
            break;
    }
    this.activitySubtype = activitySubtype;
    ClassActivity infoSource = CollectionsKt.p(activities);
    Intrinsics.e(infoSource, "<this>");
    // The server info may be null. Every field below checks it separately, so a missing info still
    // yields an ActivityInfo whose fields are all null, and this.activityInfo is never null.
    NowActivitiesQuery.ActivityInfo activityInfo = infoSource.activityInfo;
    ActivityInfoColor activityInfoColor = ((activityInfo == null ? null : activityInfo.color));
    // Each server enum is converted by ActivityUtils only when present; absent values stay null
    // rather than being converted.
    com.privivio.poop.ui.create.ActivityInfoColor color = ((activityInfoColor == null ? null : ActivityUtils.toUiColor(activityInfoColor)));
    Integer doseCount = ((activityInfo == null ? null : activityInfo.doseCount));
    ActivityInfoFeedType feedType3 = ((activityInfo == null ? null : activityInfo.feedType));
    com.privivio.poop.ui.create.ActivityInfoFeedType feedType = ((feedType3 == null ? null : ActivityUtils.toUiFeedType(feedType3)));
    String foodServings = ((activityInfo == null ? null : activityInfo.foodServings));
    ActivityInfoMedicine medicine3 = ((activityInfo == null ? null : activityInfo.medicineType));
    com.privivio.poop.ui.create.ActivityInfoMedicine medicine2 = ((medicine3 == null ? null : ActivityUtils.toUiMedicine(medicine3)));
    String name = ((activityInfo == null ? null : activityInfo.name));
    String purpose = ((activityInfo == null ? null : activityInfo.purpose));
    ActivityInfoSide side3 = ((activityInfo == null ? null : activityInfo.side));
    com.privivio.poop.ui.create.ActivityInfoSide side2 = ((side3 == null ? null : ActivityUtils.toUiSide(side3)));
    ActivityInfoTexture texture3 = ((activityInfo == null ? null : activityInfo.texture));
    com.privivio.poop.ui.create.ActivityInfoTexture texture2 = ((texture3 == null ? null : ActivityUtils.toUiTexture(texture3)));
    Volume volume2 = ((activityInfo == null ? null : activityInfo.volume));
    // The volume becomes a (value, unit) pair, and a missing unit is replaced by $UNKNOWN. For
    // example, a value of 120.0 with no unit gives Pair(120.0, $UNKNOWN); no volume at all gives a
    // null pair.
    Pair<Double, ActivityInfoVolumeUnit> pair = ((volume2 == null ? null : new Pair<Double, ActivityInfoVolumeUnit>(volume2.value, ((volume2.unit != null) ? volume2.unit : ActivityInfoVolumeUnit.$UNKNOWN))));
    Inventory inventory3 = ((activityInfo == null ? null : activityInfo.inventory));
    // Only the inventory's unit is read and converted.
    ActivityInfoInventoryTypeEnum inventoryType = ((inventory3 == null ? null : inventory3.unit));
    ActivityInfoInventory inventory2 = ((inventoryType == null ? null : ActivityUtils.toUiInventory(inventoryType)));
    // The arguments follow ActivityInfo's constructor order, from color through inventory.
    // Reordering them would silently swap same-typed values such as foodServings, name and
    // purpose.
    ActivityInfo activityInfo2 = new ActivityInfo(color, doseCount, feedType, foodServings, medicine2, name, purpose, side2, texture2, pair, inventory2);
    this.activityInfo = activityInfo2;
    ArrayList<String> activityId = new ArrayList<>(m.h.c0.a.v(activities, 10));
    List<? extends ClassActivity> list2 = activities;
		for (ClassActivity classActivity2 : list2) {
			ClassActivity it2 = classActivity2;
			String id2 = it2.id;
			// A null id becomes "" instead of being skipped, so activityIds stays the same length
			// as students and as the input.
			activityId.add(((id2 == null ? "" : id2)));
		}
    this.activityIds = activityId;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupedActivity)) return false;
        GroupedActivity otherGroupedActivity = (GroupedActivity) other;
        // Every field takes part, and the two enum fields compare by identity.
        if (!Intrinsics.a(this.students, otherGroupedActivity.students)) return false;
        if (!Intrinsics.a(this.activity, otherGroupedActivity.activity)) return false;
        if (this.activityType != otherGroupedActivity.activityType) return false;
        if (this.activitySubtype != otherGroupedActivity.activitySubtype) return false;
        if (!Intrinsics.a(this.activityInfo, otherGroupedActivity.activityInfo)) return false;
        if (!Intrinsics.a(this.activityIds, otherGroupedActivity.activityIds)) return false;
        
        return true;
    }

    @Override 
    public int hashCode() {
        // Combines the fields in the same order as equals, multiplying by 31 at each step; a null
        // subtype adds 0.
        int result = this.students.hashCode();
        result = (31 * result) + this.activity.hashCode();
        result = (31 * result) + this.activityType.hashCode();
        result = (31 * result) + (
            this.activitySubtype == null
            ? 0
            : this.activitySubtype.hashCode()
            );
        result = (31 * result) + (
            this.activityInfo == null
            ? 0
            : this.activityInfo.hashCode()
            );
        result = (31 * result) + this.activityIds.hashCode();
        return result;
    }

    @Override 
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedActivity(");
        sb.append("students=");
        sb.append(this.students);
        sb.append(", ");
        sb.append("activity=");
        sb.append(this.activity);
        sb.append(", ");
        sb.append("activityType=");
        sb.append(this.activityType);
        sb.append(", ");
        sb.append("activitySubtype=");
        sb.append(this.activitySubtype);
        sb.append(", ");
        sb.append("activityInfo=");
        sb.append(this.activityInfo);
        sb.append(", ");
        sb.append("activityIds=");
        sb.append(this.activityIds);
        sb.append(')');
        return sb.toString();
    }
}
