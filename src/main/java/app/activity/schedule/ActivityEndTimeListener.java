/*
 * Receives the hour and minute picked in a time dialog and merges them with a date captured
 * earlier. It then launches UpdateEndTimeCoroutine in the view model's scope to apply that
 * date-time to the given activity ids.
 */
package app.activity.schedule;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.lifecycle.ViewModelKt;

import com.privivio.poop.ui.now.NowViewModel;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class ActivityEndTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final int year;
    public final int month;
    public final int day;
    public final NowFragment fragment;
    public final String[] activityIds;

    /**
     * The month stays in Calendar's zero-based form, as handed over from the date picker.
     */
    public ActivityEndTimeListener(int i, int i2, int i3, NowFragment nowFragment, String[] strArr) {
        this.year = i;
        this.month = i2;
        this.day = i3;
        this.fragment = nowFragment;
        this.activityIds = strArr;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        int i3 = this.year;
        int i4 = this.month;
        int i5 = this.day;
        NowFragment nowFragment = this.fragment;
        String[] strArr = this.activityIds;
        Intrinsics.checkNotNullParameter(nowFragment, "this$0");
        Intrinsics.checkNotNullParameter(strArr, "$activityIds");
        Calendar instance = Calendar.getInstance();
        // set replaces only the fields from year through minute, so seconds and milliseconds keep
        // the current time's values. Hour 14 and minute 30 give 14:30 on the stored day, with the
        // present seconds.
        instance.set(i3, i4, i5, i, i2);
        NowViewModel viewModel = nowFragment.getViewModel();
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        // The coroutine is tied to viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new UpdateEndTimeCoroutine(strArr, time, viewModel, null), 3, null);
    }
}
