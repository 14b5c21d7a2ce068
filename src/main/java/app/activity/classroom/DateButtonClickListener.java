/*
 * Handles a click on the date text by opening a DatePickerDialog that starts on today's date; the
 * chosen date goes to DateSetListener, which passes it to TableFragment.setSelectedDate.
 */
package app.activity.classroom;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateButtonClickListener implements OnClickListener {
    public DateButtonClickListener(TableFragment fragment) {
        this.fragment = fragment;
    }

    public final TableFragment fragment;

    @Override
    public final void onClick(View it) {
        TableFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, matching the
        // dialog's year, month and day arguments.
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), new DateSetListener(fragment), year, month, day);
        dialog.show();
    }
}
