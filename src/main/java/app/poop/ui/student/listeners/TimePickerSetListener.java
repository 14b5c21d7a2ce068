/*
 * Time-set listener that joins a year, month and day fixed at construction with the picked hour
 * and minute, then passes a block to m.h.c0.a.Z that calls updateActivityEndTime on the student
 * detail view model with the stored string and the new time.
 */
package app.poop.ui.student.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.privivio.poop.ui.student.StudentDetailFragment;
import com.privivio.poop.ui.student.StudentDetailViewModel;

import java.util.Calendar;
import java.util.Date;

public final class TimePickerSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int $year;
    public final int $month;
    public final int $day;
    public final StudentDetailFragment $fragment;
    public final String $label;

    public TimePickerSetListener(int i, int i2, int i3, StudentDetailFragment studentDetailFragment, String str) {
        this.$year = i;
        this.$month = i2;
        this.$day = i3;
        this.$fragment = studentDetailFragment;
        this.$label = str;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        int i3 = this.$year;
        int i4 = this.$month;
        int i5 = this.$day;
        StudentDetailFragment studentDetailFragment = this.$fragment;
        String str = this.$label;
        int i6 = StudentDetailFragment.classMarker;
        Calendar instance = Calendar.getInstance();
        // Month is zero-based and hour runs 0 to 23. Seconds and milliseconds keep the current
        // time's values, so picking 14 and 30 gives 14:30 plus whatever seconds it is now.
        instance.set(i3, i4, i5, i, i2);
        StudentDetailViewModel studentDetailViewModel = studentDetailFragment.getStudentDetailViewModel();
        Date time = instance.getTime();
        m.h.c0.a.Z(h.n.a.g(studentDetailViewModel), null, null, (launchScope, launchContinuation) -> UpdateActivityEndTimeCoroutineKt.updateActivityEndTime(studentDetailViewModel, str, time, (kotlin.coroutines.Continuation) launchContinuation), 3, null);
    }
}
