/*
 * First step of a two-dialog flow: once a date is picked, a time picker opens. Its listener
 * receives the picked date together with the fragment and the activity ids. The time picker starts
 * at the hour and minute held by the given calendar and uses the 12-hour clock.
 */
package app.classroom.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
  public final TimelineFragment2 fragment;
  public final Calendar calendar;
  public final String[] activityIds;

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int day) {
    TimelineFragment2 fragment = this.fragment;
    Calendar calendar = this.calendar;
    String[] activityIds = this.activityIds;

    TimePickerDialog timePickerDialog = new TimePickerDialog(fragment.getContext(),
      new EndTimeSetListener(
        year, month, day,
        fragment, activityIds
      ),
      calendar.get(Calendar.HOUR_OF_DAY),
      calendar.get(Calendar.MINUTE),
      false
    );
    timePickerDialog.show();
  }

  public DateSetListener(TimelineFragment2 fragment, Calendar calendar, String[] activityIds) {
    this.fragment = fragment;
    this.calendar = calendar;
    this.activityIds = activityIds;
  }
}
