/*
 * Turns one ActivitiesByStudent record into an immutable list row. The constructor maps the remote
 * subtype and type enums onto the UI enums and converts the nested activity info through
 * ActivityUtils. It also preformats a time string with the given Context, keeping the raw fields
 * alongside. equals, hashCode and toString cover all eleven fields, so two rows are equal only
 * when every field matches, including the formatted time.
 */
package app.poop.ui.student.listeners;

import android.content.Context;

import app.activities.ActivityUtils;
import app.activities.ChildActivitiesQuery;
import app.activity.create.ActivityInfo;
import app.ui.DateFormatterKt;

import com.privivio.poop.type.ActivityInfoColor;
import com.privivio.poop.type.ActivityInfoFeedType;
import com.privivio.poop.type.ActivityInfoInventoryTypeEnum;
import com.privivio.poop.type.ActivityInfoMedicine;
import com.privivio.poop.type.ActivityInfoSide;
import com.privivio.poop.type.ActivityInfoTexture;
import com.privivio.poop.type.ExecutorType;
import com.privivio.poop.ui.create.ActivityInfoInventory;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * All fields are final and assigned once, at the end of the constructor.
 */
public final class ActivityItem implements FragmentComponent {
    public final ExecutorType executorType;
    /**
     * Holds the same list reference as the record; it is not copied.
     */
    public final List<ChildActivitiesQuery.Media2> medias;
    /**
     * Null when the record has no subtype, or has one that the switch below does not list.
     */
    public final ActivitySubtype activitySubtype;
    public final ActivityInfo activityInfo;
    /**
     * Never null: defaults to REST.
     */
    public final ActivityType activityType;
    /**
     * Empty when the record has no start time; otherwise holds the formatted start, plus end and
     * duration when an end exists.
     */
    public final CharSequence activityTime;
    public final String details;
    public final ChildActivitiesQuery.ExecutedBy executedBy;
    public final org.threeten.bp.LocalDateTime startTime;
    public final org.threeten.bp.LocalDateTime endTime;
    public final String id;

    public ActivityItem(ChildActivitiesQuery.ActivitiesByStudent activitiesByStudent, Context context) {
        ActivityInfoColor activityInfoColor;
        ActivityInfoFeedType activityInfoFeedType;
        ActivityInfoMedicine activityInfoMedicine;
        ActivityInfoSide activityInfoSide;
        ActivityInfoTexture activityInfoTexture;
        ChildActivitiesQuery.Inventory inventory;
        ActivityInfoInventoryTypeEnum unit;
        ExecutorType executorType = activitiesByStudent.executorType;
        List<ChildActivitiesQuery.Media2> list = activitiesByStudent.medias;
        com.privivio.poop.type.ActivitySubtype remoteSubtype = activitiesByStudent.activitySubtype;
        ActivitySubtype activitySubtype = null;
        if (remoteSubtype != null) {
            // Cases map by name one to one, with no default. An unlisted remote value leaves the
            // subtype null rather than failing.
            switch (remoteSubtype) {
                case NAP:
                    activitySubtype = ActivitySubtype.NAP;
                    break;
                case SLEEP:
                    activitySubtype = ActivitySubtype.SLEEP;
                    break;
                case BOTTLE:
                    activitySubtype = ActivitySubtype.BOTTLE;
                    break;
                case SOLID:
                    activitySubtype = ActivitySubtype.SOLID;
                    break;
                case LATCH_ON:
                    activitySubtype = ActivitySubtype.LATCH_ON;
                    break;
                case MENU:
                    activitySubtype = ActivitySubtype.MENU;
                    break;
                case DIAPER:
                    activitySubtype = ActivitySubtype.DIAPER;
                    break;
                case DIAPER_AND_SHOWER:
                    activitySubtype = ActivitySubtype.DIAPER_AND_SHOWER;
                    break;
                case SHOWER:
                    activitySubtype = ActivitySubtype.SHOWER;
                    break;
                case MEDICINE:
                    // This is the one case whose UI name differs: remote MEDICINE becomes
                    // ADMINISTER_MEDICINE.
                    activitySubtype = ActivitySubtype.ADMINISTER_MEDICINE;
                    break;
                case VACCINATION:
                    activitySubtype = ActivitySubtype.VACCINATION;
                    break;
                case MEDICAL_INSTRUCTION:
                    activitySubtype = ActivitySubtype.MEDICAL_INSTRUCTION;
                    break;
                case WEIGHT_AND_HEIGHT:
                    activitySubtype = ActivitySubtype.WEIGHT_AND_HEIGHT;
                    break;
                case NOTE:
                    activitySubtype = ActivitySubtype.NOTE;
                    break;
                case TEMPERATURE:
                    activitySubtype = ActivitySubtype.TEMPERATURE;
                    break;
                case INVENTORY:
                    activitySubtype = ActivitySubtype.INVENTORY;
                    break;
            }
        }
        ChildActivitiesQuery.ActivityInfo remoteInfo = activitiesByStudent.activityInfo;
        // Each info field is null when the record has no info block or the field itself is null;
        // enum fields are converted through ActivityUtils only when present.
        com.privivio.poop.ui.create.ActivityInfoColor uiColor = (remoteInfo == null || (activityInfoColor = remoteInfo.color) == null) ? null : ActivityUtils.toUiColor(activityInfoColor);
        // doseCount, foodServings, name and purpose are copied unchanged.
        Integer doseCount = remoteInfo == null ? null : remoteInfo.doseCount;
        com.privivio.poop.ui.create.ActivityInfoFeedType uiFeedType = (remoteInfo == null || (activityInfoFeedType = remoteInfo.feedType) == null) ? null : ActivityUtils.toUiFeedType(activityInfoFeedType);
        String foodServings = remoteInfo == null ? null : remoteInfo.foodServings;
        com.privivio.poop.ui.create.ActivityInfoMedicine uiMedicine = (remoteInfo == null || (activityInfoMedicine = remoteInfo.medicineType) == null) ? null : ActivityUtils.toUiMedicine(activityInfoMedicine);
        String name = remoteInfo == null ? null : remoteInfo.name;
        String purpose = remoteInfo == null ? null : remoteInfo.purpose;
        com.privivio.poop.ui.create.ActivityInfoSide uiSide = (remoteInfo == null || (activityInfoSide = remoteInfo.side) == null) ? null : ActivityUtils.toUiSide(activityInfoSide);
        com.privivio.poop.ui.create.ActivityInfoTexture uiTexture = (remoteInfo == null || (activityInfoTexture = remoteInfo.texture) == null) ? null : ActivityUtils.toUiTexture(activityInfoTexture);
        ActivityInfoInventory uiInventory = null;
        // Inventory needs three non-null levels: the info, its inventory and the unit. Only the
        // unit reaches the UI inventory value.
        if (!(remoteInfo == null || (inventory = remoteInfo.inventory) == null || (unit = inventory.unit) == null)) {
            uiInventory = ActivityUtils.toUiInventory(unit);
        }
        // Arguments are positional; the tenth is passed null here.
        ActivityInfo info = new ActivityInfo(uiColor, doseCount, uiFeedType, foodServings, uiMedicine, name, purpose, uiSide, uiTexture, null, uiInventory);
        com.privivio.poop.type.ActivityType remoteType = activitiesByStudent.activityType;
        // REST is the fallback for a missing or unlisted remote type, so such records show as REST
        // rows.
        ActivityType activityType = ActivityType.REST;
        if (remoteType != null) {
            switch (remoteType) {
                case REST:
                    activityType = ActivityType.REST;
                    break;
                case FEED:
                    activityType = ActivityType.FEED;
                    break;
                case POOP:
                    activityType = ActivityType.POOP;
                    break;
                case HYGIENE:
                    activityType = ActivityType.HYGIENE;
                    break;
                case HEAL:
                    activityType = ActivityType.HEAL;
                    break;
                case OTHER:
                    activityType = ActivityType.OTHER;
                    break;
            }
        }
        // "<start>" or "<start> to <end> (<duration>)"
        org.threeten.bp.LocalDateTime start = activitiesByStudent.startTime;
        // stringPlus with an empty prefix yields the formatted start as a String. A record without
        // a start keeps the empty string, and an end time on its own is then ignored.
        String activityTime = "";
        if (start != null) {
            activityTime = Intrinsics.stringPlus("", DateFormatterKt.formatDateRange(DateFormatterKt.localDateTimeToDate(start), context));
            org.threeten.bp.LocalDateTime end = activitiesByStudent.endTime;
            if (end != null) {
                Date endDate = DateFormatterKt.localDateTimeToDate(end);
                long time = endDate.getTime();
                org.threeten.bp.LocalDateTime startAgain = activitiesByStudent.startTime;
                // Duration is end minus start in milliseconds; start is non-null in this branch,
                // so the 0 fallback is not reached. For example, 10:00 to 11:30 gives 5,400,000
                // ms. An end before the start gives a negative value, which is passed on as is.
                long duration = time - (startAgain == null ? 0L : DateFormatterKt.localDateTimeToDate(startAgain).getTime());
                // The end is formatted from the same Date used to compute the duration.
                activityTime = new StringBuilder().append(activityTime).append(" to ").append(DateFormatterKt.formatDateRange(endDate, context)).append(" (").append(ActivityUtils.formatDuration(duration, context)).append(')').toString();
            }
        }
        this.executorType = executorType;
        this.medias = list;
        this.activitySubtype = activitySubtype;
        this.activityInfo = info;
        this.activityType = activityType;
        this.activityTime = activityTime;
        this.details = activitiesByStudent.details;
        this.executedBy = activitiesByStudent.executedBy;
        // The raw start and end are stored even though activityTime already renders them; equals
        // compares both forms.
        this.startTime = activitiesByStudent.startTime;
        this.endTime = activitiesByStudent.endTime;
        this.id = activitiesByStudent.id;
    }

    /**
     * Enums compare by identity and the rest through Intrinsics.areEqual, which treats two nulls
     * as equal; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityItem)) {
            return false;
        }
        ActivityItem activityItem = (ActivityItem) obj;
        if (this.executorType != activityItem.executorType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medias, activityItem.medias)) {
            return false;
        }
        if (this.activitySubtype != activityItem.activitySubtype) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityInfo, activityItem.activityInfo)) {
            return false;
        }
        if (this.activityType != activityItem.activityType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityTime, activityItem.activityTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, activityItem.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.executedBy, activityItem.executedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, activityItem.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, activityItem.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, activityItem.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ExecutorType executorType = this.executorType;
        // Accumulates with a multiplier of 31, in the same field order as equals; each null field
        // adds 0.
        int result = (executorType == null ? 0 : executorType.hashCode()) * 31;
        List<ChildActivitiesQuery.Media2> list = this.medias;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        ActivitySubtype activitySubtype = this.activitySubtype;
        result = (result + (activitySubtype == null ? 0 : activitySubtype.hashCode())) * 31;
        ActivityInfo activityInfo = this.activityInfo;
        // activityType needs no null check, because the constructor always assigns a constant
        // (REST by default).
        result = (((result + (activityInfo == null ? 0 : activityInfo.hashCode())) * 31) + this.activityType.hashCode()) * 31;
        CharSequence charSequence = this.activityTime;
        result = (result + (charSequence == null ? 0 : charSequence.hashCode())) * 31;
        String details = this.details;
        result = (result + (details == null ? 0 : details.hashCode())) * 31;
        ChildActivitiesQuery.ExecutedBy executedBy = this.executedBy;
        result = (result + (executedBy == null ? 0 : executedBy.hashCode())) * 31;
        org.threeten.bp.LocalDateTime start = this.startTime;
        result = (result + (start == null ? 0 : start.hashCode())) * 31;
        org.threeten.bp.LocalDateTime end = this.endTime;
        result = (result + (end == null ? 0 : end.hashCode())) * 31;
        String id = this.id;
        int idHash = 0;
        if (id != null) {
            idHash = id.hashCode();
        }
        return result + idHash;
    }

    @Override
    public String toString() {
        // The label starts with Activity rather than the class name, and fields follow the equals
        // order.
        StringBuilder sb = new StringBuilder("Activity(executorType=");
        sb.append(this.executorType);
        sb.append(", medias=");
        sb.append(this.medias);
        sb.append(", activitySubtype=");
        sb.append(this.activitySubtype);
        sb.append(", activityInfo=");
        sb.append(this.activityInfo);
        sb.append(", activityType=");
        sb.append(this.activityType);
        sb.append(", activityTime=");
        sb.append((Object) this.activityTime);
        sb.append(", details=");
        sb.append((Object) this.details);
        sb.append(", executedBy=");
        sb.append(this.executedBy);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", id=");
        sb.append((Object) this.id);
        sb.append(')');
        return sb.toString();
    }
}
