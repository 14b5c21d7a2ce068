/*
 * Immutable result that holds a list of timeline items plus a hasAllItems flag, with equality,
 * hash and string form over both fields.
 */
package app.timeline;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineDTOResponse {
    public final List<TimelineDTO> timelineDTOList;
    public final boolean hasAllItems;

    /**
     * The list reference is stored as given, not copied, and must be non-null.
     */
    public TimelineDTOResponse(List<TimelineDTO> timelineDTOList, boolean hasAllItems) {
        Intrinsics.checkNotNullParameter(timelineDTOList, "timelineDTOList");
        this.timelineDTOList = timelineDTOList;
        this.hasAllItems = hasAllItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimelineDTOResponse)) return false;

        TimelineDTOResponse that = (TimelineDTOResponse) other;
        if (!Intrinsics.areEqual(timelineDTOList, that.timelineDTOList)) return false;
        if (hasAllItems != that.hasAllItems) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = timelineDTOList.hashCode();
        // The flag adds 1 or 0, so two responses with equal lists but different flags differ in
        // hash by exactly 1.
        result = 31 * result + (hasAllItems ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TimelineDTOResponse(timelineDTOList=" + timelineDTOList + ", hasAllItems=" + hasAllItems + ')';
    }
}
