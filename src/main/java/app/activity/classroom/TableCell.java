/*
 * Pairs a column's ActivityType with the styled text of a student's activities for that column.
 * ActivitiesObserver passes null activities when a student's activity list is null. Equality needs
 * the same type and equal text, and null text only equals null text.
 */
package app.activity.classroom;

import android.text.SpannableStringBuilder;

import com.privivio.poop.ui.create.ActivityType;

import java.util.Objects;

public final class TableCell {
    public final ActivityType activityType;
    public final SpannableStringBuilder activities;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableCell)) {
            return false;
        }
        TableCell tableCell = (TableCell) obj;
        if (this.activityType != tableCell.activityType) {
            return false;
        }
        return Objects.equals(this.activities, tableCell.activities);
    }

    public int hashCode() {
        // activityType must not be null, or this line throws; a null activities value counts as 0.
        int hashCode = this.activityType.hashCode() * 31;
        SpannableStringBuilder spannableStringBuilder = this.activities;
        return hashCode + (spannableStringBuilder == null ? 0 : spannableStringBuilder.hashCode());
    }

    public TableCell(ActivityType activityType, SpannableStringBuilder activities) {
        this.activityType = activityType;
        this.activities = activities;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Cell(activityType=");
        builder.append(this.activityType);
        builder.append(", activities=");
        builder.append((Object) this.activities);
        builder.append(')');
        return builder.toString();
    }
}
