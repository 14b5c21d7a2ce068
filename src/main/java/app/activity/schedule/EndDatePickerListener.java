/*
 * First step of a two-dialog flow. After a date is picked, it opens a time picker whose
 * ActivityEndTimeListener receives the picked year, month and day along with the fragment and
 * activity ids.
 */
package app.activity.schedule;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class EndDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final NowFragment fragment;
    public final Calendar calendar;
    public final String[] activityIds;

    public EndDatePickerListener(NowFragment nowFragment, Calendar calendar, String[] strArr) {
        this.fragment = nowFragment;
        this.calendar = calendar;
        this.activityIds = strArr;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        NowFragment nowFragment = this.fragment;
        Calendar calendar = this.calendar;
        String[] strArr = this.activityIds;
        Intrinsics.checkNotNullParameter(nowFragment, "this$0");
        Intrinsics.checkNotNullParameter(strArr, "$activityIds");
        // The time picker starts at the calendar's HOUR_OF_DAY (11) and MINUTE (12) fields. It
        // uses 12-hour display because is24HourView is false.
        new TimePickerDialog(nowFragment.getContext(), new ActivityEndTimeListener(i, i2, i3, nowFragment, strArr), calendar.get(11), calendar.get(12), false).show();
    }
}
