/*
 * Click handler that opens a date picker for an activity item, starting on today's date and
 * blocking days before the item's start time. The picked date is handed to DatePickerListener
 * along with the fragment, the calendar and the item's id.
 */
package app.poop.ui.student.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import app.ui.DateFormatterKt;

import com.privivio.poop.ui.student.StudentDetailFragment;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerClickListener implements View.OnClickListener {
    public final ActivityItem activity;
    public final StudentDetailAdapter fragment;

    public DatePickerClickListener(ActivityItem activityItem, StudentDetailAdapter studentDetailAdapter) {
        this.activity = activityItem;
        this.fragment = studentDetailAdapter;
    }

    @Override
    public final void onClick(View view) {
        ActivityItem activityItem = this.activity;
        StudentDetailAdapter studentDetailAdapter = this.fragment;
        org.threeten.bp.LocalDateTime totals = activityItem.startTime;
        // Without a start time the click does nothing.
        if (totals != null) {
            Date localDateTimeToDate = DateFormatterKt.localDateTimeToDate(totals);
            StudentDetailFragment studentDetailFragment = studentDetailAdapter.fragment;
            String str = activityItem.id;
            Calendar instance = Calendar.getInstance();
            // Calendar fields 1, 2 and 5 are year, zero-based month and day of month, the form
            // DatePickerDialog expects.
            DatePickerDialog datePickerDialog = new DatePickerDialog(studentDetailFragment.d1(), new DatePickerListener(studentDetailFragment, instance, str), instance.get(1), instance.get(2), instance.get(5));
            datePickerDialog.getDatePicker().setMinDate(localDateTimeToDate.getTime());
            datePickerDialog.show();
        }
    }
}
