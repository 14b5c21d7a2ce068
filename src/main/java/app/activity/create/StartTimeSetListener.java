/*
 * Final step of picking a start date. It builds a Calendar from the year, month and day carried
 * over from the date picker plus the chosen hour and minute, then converts it with
 * DateFormatterKt.toLocalDateTime2. The result is stored as the view model's start date wrapped in
 * a DateNode. The end date is then cleared and postInitialState is called.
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

public final class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * The month is zero-based as DatePicker reports it and as Calendar.set expects; for example,
     * March is 2.
     */
    public final int year;
    public final int month;
    public final int day;

    public final CreateActivityAdapter form;

    public StartTimeSetListener(int year, int month, int day, CreateActivityAdapter form) {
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
        fragment.getViewModel().setStartDate(new DateNode(date));
        // Each change of start date drops the end date, so the end has to be picked again
        // afterwards.
        fragment.getViewModel().endDate = null;
        fragment.getViewModel().postInitialState();
    }
}
