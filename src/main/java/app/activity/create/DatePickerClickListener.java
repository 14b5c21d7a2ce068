/*
 * First step of start-time editing. A click seeds a Calendar from the node's LocalDateTime and
 * opens a DatePickerDialog at that date. The same calendar goes on to DateSetListener, which later
 * uses it to preset the time picker.
 */
package app.activity.create;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import app.ui.DateFormatterKt;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
  public final DateNode startTime;
  public final CreateActivityHolder.StartTimeProvider host;
  public final CreateActivityHolder adapter;

  public DatePickerClickListener(DateNode startTime, CreateActivityHolder.StartTimeProvider host, CreateActivityHolder adapter) {
    super();
    this.startTime = startTime;
    this.host = host;
    this.adapter = adapter;
  }

  public final void onClick(View view) {
    DateNode startNode = this.startTime;
    CreateActivityHolder.StartTimeProvider provider = this.host;
    CreateActivityHolder holder = this.adapter;
    Intrinsics.checkNotNullParameter(startNode, "$startTime");
    Intrinsics.checkNotNullParameter(provider, "this$0");
    Intrinsics.checkNotNullParameter(holder, "this$1");
    // The calendar starts at the current time and is then overwritten with the node's date, so it
    // shows the node's value and not today.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(DateFormatterKt.localDateTimeToDate(startNode.date));
    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is 0-based, which is what
    // DatePickerDialog expects.
    DatePickerDialog dialog = new DatePickerDialog(provider.b(),
        new DateSetListener(provider, calendar, holder),
        calendar.get(1),
        calendar.get(2),
        calendar.get(5));

    dialog.show();
  }
}
