/*
 * Second step of the date-then-time flow. It merges the stored date with the picked time into one
 * Date. It then hands that Date, with the activity ids and the timeline view model, to
 * updateActivityEndTime inside the lambda passed on.
 */
package app.classroom.activities;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.privivio.poop.ui.timeline.TimelineViewModel;

import java.util.Calendar;
import java.util.Date;

public final class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
public final int year;
public final int month;
public final int day;
public final TimelineFragment2 fragment;
public final String[] activityIds;

@Override
public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
int year = this.year;
int month = this.month;
int day = this.day;
TimelineFragment2 fragment = this.fragment;
String[] activityIds = this.activityIds;

Calendar calendar = Calendar.getInstance();
// The month is the zero-based value from the date picker, which is what Calendar.set expects, so
// March arrives as 2 and stays 2. Seconds and milliseconds keep the values of the current time.
calendar.set(year, month, day, hour, minute);

TimelineViewModel timelineViewModel = fragment.getTimelineViewModel();
Date selectedEndTime = calendar.getTime();
m.h.c0.a.Z(h.n.a.g(timelineViewModel), null, null, (launchScope, launchContinuation) -> UpdateActivityEndTimeCoroutineKt.updateActivityEndTime(timelineViewModel, activityIds, selectedEndTime, (kotlin.coroutines.Continuation) launchContinuation), 3, null);
    }

public EndTimeSetListener(int year, int month, int day, TimelineFragment2 fragment, String[] activityIds) {
this.year = year;
this.month = month;
this.day = day;
this.fragment = fragment;
this.activityIds = activityIds;
    }
}
