package com.privivio.poop.ui.student;

/** The row kinds of the student detail list, each with its RecyclerView view type. */
public enum StudentItem {
    STUDENT(0),
    DATE_PICKER(1),
    CARRIED_OUT_BY_PICKER(2),
    FILTER_BY_ACTIVITY(3),
    ACTIVITY(4);

    private final int viewType;

    StudentItem(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return viewType;
    }
}
