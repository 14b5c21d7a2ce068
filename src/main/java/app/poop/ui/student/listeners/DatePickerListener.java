/*
 * First step of a date-then-time choice. Once a date is set, it opens a TimePickerDialog and hands
 * the chosen year, month and day, with the fragment and activity id, to TimePickerSetListener.
 */
package app.poop.ui.student.listeners;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.privivio.poop.ui.student.StudentDetailFragment;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final StudentDetailFragment fragment;
    /**
     * Only supplies the initial hour and minute for the time dialog; the picked date is not
     * written into it.
     */
    public final Calendar calendar;
    public final String activityId;

    public DatePickerListener(StudentDetailFragment studentDetailFragment, Calendar calendar, String activityId) {
        this.fragment = studentDetailFragment;
        this.calendar = calendar;
        this.activityId = activityId;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        StudentDetailFragment studentDetailFragment = this.fragment;
        Calendar calendar = this.calendar;
        String activityId = this.activityId;
        // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, and false selects a 12-hour
        // clock. The month is passed on zero-based, as DatePicker reports it.
        new TimePickerDialog(studentDetailFragment.getContext(), new TimePickerSetListener(year, month, dayOfMonth, studentDetailFragment, activityId), calendar.get(11), calendar.get(12), false).show();
    }
}
