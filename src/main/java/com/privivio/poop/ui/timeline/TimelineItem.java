package com.privivio.poop.ui.timeline;

/** The row kinds of the class timeline list, each with its RecyclerView view type. */
public enum TimelineItem {
    FILTER_CLASSROOM(0),
    CARRIED_OUT_BY_PICKER(1),
    FILTER_ACTIVITY(2),
    DAY(3),
    GROUPED_ACTIVITY(4),
    MEDICAL_INSTRUCTION(5),
    PINNED_MEDICAL_INSTRUCTION(6);

    private final int viewType;

    TimelineItem(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return viewType;
    }
}
