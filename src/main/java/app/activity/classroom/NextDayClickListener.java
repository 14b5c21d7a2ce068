/*
 * Advancing the table by one step: a click stores, as the fragment's selected date, a value
 * computed by helper calls from the view model's current selected date and the constant 1.
 */
package app.activity.classroom;

import android.view.View;

public final class NextDayClickListener implements View.OnClickListener {
    public final TableFragment fragment;

    public NextDayClickListener(TableFragment tableFragment) {
        this.fragment = tableFragment;
    }

    @Override
    public final void onClick(View view) {
        TableFragment tableFragment = this.fragment;
        tableFragment.setSelectedDate(p.a.c(tableFragment.getTableViewModel().selectedDate, m.h.c0.a.O(1)));
    }
}
