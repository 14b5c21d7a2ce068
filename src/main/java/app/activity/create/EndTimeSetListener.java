/*
 * Final step of picking an end date. It combines the date fields carried over from the date picker
 * with the chosen hour and minute, then converts the result into a threeten LocalDateTime with
 * DateFormatterKt.toLocalDateTime2. That value is stored as the view model's endDate, and
 * postInitialState is called.
 */
package app.activity.create;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import app.ui.DateFormatterKt;
import q.v.c.Intrinsics;

public final class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * The month is zero-based as DatePicker reports it, which is also what Calendar.set expects;
     * for example, March arrives as 2.
     */
    public final int year;
    public final int month;
    public final int day;

    public final CreateActivityAdapter form;

    public EndTimeSetListener(int year, int month, int day, CreateActivityAdapter form) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.form = form;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hour, int minute) {
        Intrinsics.e(this.form, "this$0");
        Calendar calendar = Calendar.getInstance();
        calendar.set(this.year, this.month, this.day, hour, minute);
        CreateActivityFragment fragment = this.form.fragment;
        Date time = calendar.getTime();
        Intrinsics.d(time, "calendar.time");
        org.threeten.bp.LocalDateTime date = DateFormatterKt.toLocalDateTime2(time);
        Objects.requireNonNull(fragment);
        Intrinsics.e(date, "date");
        // Only endDate changes here; the start date stays as it was.
        fragment.getViewModel().endDate = date;
        fragment.getViewModel().postInitialState();
    }
}
