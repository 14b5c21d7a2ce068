/*
 * Receives the date picked in the dialog that DateButtonClickListener opens and makes it the
 * table's selected date through TableFragment.setSelectedDate, which also refreshes the table.
 */
package app.activity.classroom;

import android.app.DatePickerDialog.OnDateSetListener;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements OnDateSetListener {
    public DateSetListener(TableFragment fragment) {
        this.fragment = fragment;
    }

    public final TableFragment fragment;

    @Override
    public final void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        TableFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The Calendar starts from the current moment, and only YEAR (1), zero-based MONTH (2) and
        // DAY_OF_MONTH (5) are overwritten, so the resulting Date keeps the current time of day.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1, selectedYear);
        selectedDate.set(2, selectedMonth);
        selectedDate.set(5, selectedDay);
        Date date = selectedDate.getTime();
        Intrinsics.checkNotNullExpressionValue(date, "selectedDate.time");
        fragment.setSelectedDate(date);
    }
}
