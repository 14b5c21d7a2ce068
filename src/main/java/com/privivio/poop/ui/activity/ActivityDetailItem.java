/*
 * Row kinds for the activity detail list, each with a distinct view type number from 1 to 9 in
 * declaration order (ordinal plus one).
 */
package com.privivio.poop.ui.activity;

public enum ActivityDetailItem {

    CLASSROOM(1),
    ACTIVITY(2),
    CREATED_BY_SECTION(3),
    CREATED_BY(4),
    EDITED_BY_SECTION(5),
    EDITED_BY(6),
    VIEWED_BY_SECTION(7),
    VIEWED_BY(8),
    MEDICAL_INSTRUCTION(9);

    private final int viewType;

    private ActivityDetailItem(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
