/*
 * Applies a date picked in a date picker as the deadline of a broadcast row. It builds a Calendar
 * from the picked year, month and day, passes it through endOfDay, and shows the formatted date in
 * the row's extend-date text. It then writes the backend-formatted deadline into whichever of the
 * Broadcast and Source objects is present. Finally it hands the broadcast id and the date to the
 * adapter callback.
 */
package app.broadcasts;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.DateFormatting;
import app.common.util.ViewExtensionsKt;

import com.privivio.privivio.R;
import com.privivio.privivio.data.broadcasts.Broadcast;
import com.privivio.privivio.data.searchbroadcasts.Source;

import java.util.Calendar;
import java.util.Date;

import q.v.c.Intrinsics;

public final class DeadlineDateSetListener implements DatePickerDialog.OnDateSetListener {
  public final BroadcastAdapter.BroadcastItemView itemView;
  public final Broadcast broadcast;
  public final Source source;
  public final BroadcastAdapter.BroadcastCallback callback;
  public final String broadcastId;

  @Override // android.app.DatePickerDialog.OnDateSetListener
  public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
    // The holder is used as a RelativeLayout, both to find the text view and to supply its
    // context.
    RelativeLayout relativeLayout = this.itemView;
    Broadcast broadcast = this.broadcast;
    Source source = this.source;
    BroadcastAdapter.BroadcastCallback callback = this.callback;
    String broadcastId = this.broadcastId;
    Intrinsics.e(relativeLayout, "this$0");
    Intrinsics.e(callback, "$callback");
    Intrinsics.e(broadcastId, "$broadcastId");
    // The calendar starts from the current moment, so fields not set below keep their current
    // values unless endOfDay changes them.
    Calendar selectedDate = Calendar.getInstance();
    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. DatePicker and Calendar both
    // count months from zero, so picking March gives month 2 and needs no adjustment.
    selectedDate.set(1, year);
    selectedDate.set(2, month);
    selectedDate.set(5, day);
    Intrinsics.d(selectedDate, "selectedDate");
    ViewExtensionsKt.endOfDay(selectedDate);
    TextView textViewExtendDate = (TextView) relativeLayout.findViewById(R.id.textViewExtendDate);
    Context context = relativeLayout.getContext();
    Object[] objArr = new Object[2];
    objArr[0] = relativeLayout.getContext().getString(R.string.due);
    Date time = selectedDate.getTime();
    Intrinsics.d(time, "selectedDate.time");
    Context context2 = relativeLayout.getContext();
    Intrinsics.d(context2, "context");
    objArr[1] = DateFormatting.formatDateAndYear(time, context2);
    // The shown text combines the due label and the date formatted with day and year, through the
    // extend_broadcast_date format.
    textViewExtendDate.setText(context.getString(R.string.extend_broadcast_date, objArr));
    // Broadcast and Source are each optional, and each non-null one gets the same deadline string,
    // so the model behind the row matches the shown date.
    if (broadcast != null) {
      Date time2 = selectedDate.getTime();
      Intrinsics.d(time2, "selectedDate.time");
      broadcast.setDeadline(DateFormatting.formatBackendDateTime(time2));
    }
    if (source != null) {
      Date time3 = selectedDate.getTime();
      Intrinsics.d(time3, "selectedDate.time");
      source.setDeadline(DateFormatting.formatBackendDateTime(time3));
    }
    // The callback runs last, after the text and the model objects are updated, and it receives
    // the Date rather than the formatted string.
    Date time4 = selectedDate.getTime();
    Intrinsics.d(time4, "selectedDate.time");
    callback.onDatePicked(broadcastId, time4);
  }

  public DeadlineDateSetListener(BroadcastAdapter.BroadcastItemView holder, Broadcast broadcast, Source source, BroadcastAdapter.BroadcastCallback callback, String broadcastId) {
    this.itemView = holder;
    this.broadcast = broadcast;
    this.source = source;
    this.callback = callback;
    this.broadcastId = broadcastId;
  }
}
