/*
 * Second step of picking an end date. Once a date is chosen it opens a TimePickerDialog preset to
 * the hour and minute of the calendar built from the previous end date. It passes year, month and
 * day on to EndTimeSetListener, which combines them with the chosen time.
 */
package app.activity.create;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import q.v.c.Intrinsics;

public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final  CreateActivityAdapter.EndTimeProvider timeRow ;
    public final Calendar calendar;
    public final CreateActivityAdapter form;

    public EndDateSetListener(CreateActivityAdapter.EndTimeProvider timeRow, Calendar calendar, CreateActivityAdapter form) {
        this.timeRow = timeRow;
        this.calendar = calendar;
       this.form =form  ;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        Intrinsics.e(this.timeRow, "this$0");
        Intrinsics.e(this.form, "this$1");

        (new TimePickerDialog(this.timeRow.b(), new EndTimeSetListener(year,month,day,form),
                calendar.get(11),calendar.get(12),false)).show();

    }
}
