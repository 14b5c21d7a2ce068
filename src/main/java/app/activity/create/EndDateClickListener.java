/*
 * Starts picking an end date. A click opens a DatePickerDialog preset to the item's end date, or
 * to the current date when none is set. The chosen date goes to EndDateSetListener together with
 * the same calendar and form, and that listener continues with a time picker.
 */
package app.activity.create;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import q.v.c.Intrinsics;

public final class EndDateClickListener implements View.OnClickListener {
    public final DateRangeItem endTime;
    public final CreateActivityAdapter.EndTimeProvider timeRow ;
    public final CreateActivityAdapter form;

    public EndDateClickListener( DateRangeItem endTime, CreateActivityAdapter.EndTimeProvider timeRow,CreateActivityAdapter form) {
        this.endTime = endTime;
        this.timeRow =timeRow ;
        this.form = form ;
    }

    @Override
    public final void onClick( View it) {
        Intrinsics.e(this.endTime, "$endTime");
        Intrinsics.e(this.timeRow, "this$0");
        Intrinsics.e(this.form, "this$1");
        Calendar calendar = Calendar.getInstance();
        Date endDate = this.endTime.endDate;
        // Without a stored end date, both the date picker and the later time picker start from the
        // current moment.
        if (endDate == null) {
            endDate = new Date();
        }

        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, as
        // DatePickerDialog expects.
        calendar.setTime(endDate);
        (new DatePickerDialog(this.timeRow.b(), new EndDateSetListener(timeRow,calendar,form), calendar.get(1), calendar.get(2), calendar.get(5))).show();
    }
}
