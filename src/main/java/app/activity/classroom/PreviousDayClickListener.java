/*
 * Handles the left caret click by deriving a new date from the view model's selected date and
 * passing it to TableFragment.setSelectedDate, which stores and shows it and refreshes the table.
 */
package app.activity.classroom;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousDayClickListener implements OnClickListener {
    public PreviousDayClickListener(TableFragment fragment) {
        this.fragment = fragment;
    }

    public final TableFragment fragment;

    @Override
    public final void onClick(View it) {
        TableFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The date is read back from the view model, where setSelectedDate stores it, so repeated
        // clicks build on the previous result.
        Date selectedDate = fragment.getTableViewModel().selectedDate;
        Date previousDay = p.a.b(selectedDate, m.h.c0.a.O(1));
        fragment.setSelectedDate(previousDay);
    }
}
