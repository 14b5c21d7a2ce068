/*
 * Second step of start-time editing. Once a date is picked, it opens a TimePickerDialog preset to
 * the hour and minute of the captured start calendar. It then hands the picked year, month and day
 * to StartTimeSetListener, which receives the time.
 */
package app.activity.create;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
  public final CreateActivityHolder.StartTimeProvider host;
  public final Calendar calendar;
  public final CreateActivityHolder adapter;

  public DateSetListener(CreateActivityHolder.StartTimeProvider host, Calendar calendar, CreateActivityHolder adapter) {
    super();
    this.host = host;
    this.calendar = calendar;
    this.adapter = adapter;
  }

  /**
   * The picked date is never written into the calendar. The values are only forwarded, and month
   * stays 0-based as DatePicker reports it.
   */
  public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
    CreateActivityHolder.StartTimeProvider provider = this.host;
    Calendar startCalendar = this.calendar;
    CreateActivityHolder holder = this.adapter;
    Intrinsics.checkNotNullParameter(provider, "this$0");
    // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, and false selects a 12-hour picker.
    // The holder must really be a CreateActivityAdapter, or the cast throws ClassCastException.
    Intrinsics.checkNotNullParameter(holder, "this$1");
    (new TimePickerDialog(provider.b(), new StartTimeSetListener(year, month, day, (CreateActivityAdapter) holder), startCalendar.get(11), startCalendar.get(12), false)).show();
  }
}
