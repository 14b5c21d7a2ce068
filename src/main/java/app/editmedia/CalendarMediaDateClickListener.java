/*
 * Opens a date-and-time picker when the media-date row is clicked. The click builds the dialog
 * with title, OK and cancel labels taken from the adapter's context, starts it on the calendar
 * page at the current time, and uses 24-hour mode. The chosen value goes to a SetMediaDateListener
 * that shares this listener's holder, adapter and view model.
 */
package app.editmedia;

import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import java.util.Date;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.extensions.DateTimePickerDialog;
import q.v.c.Intrinsics;

public final class CalendarMediaDateClickListener implements View.OnClickListener {
    public final ComposeAdapter adapter;
    public final ComposeAdapter.SetMediaDateHolder holder;
    public final EditViewModel viewModel;

    @Override
    public final void onClick(View view) {
        ComposeAdapter composeAdapter = this.adapter;
        ComposeAdapter.SetMediaDateHolder setMediaDateHolder = this.holder;
        EditViewModel editViewModel = this.viewModel;
        Intrinsics.e(composeAdapter, "this$0");
        Intrinsics.e(setMediaDateHolder, "this$1");
        Intrinsics.e(editViewModel, "$viewModel");
        DateTimePickerDialog dialog = DateTimePickerDialog.newInstance(composeAdapter.context.getString(R.string.calendar), composeAdapter.context.getString(R.string.ok), composeAdapter.context.getString(R.string.cancel));
        dialog.showCalendarFirst();
        org.threeten.bp.Instant dateTime = org.threeten.bp.Instant.EPOCH;
        // The current instant comes from a UTC system clock, so each opening of the picker starts
        // at now.
        Date now = w.a.a.i_2.u(org.threeten.bp.Clock.system(org.threeten.bp.ZoneOffset.UTC).instant());
        dialog.calendar.setTime(now);
        dialog.use24Hours = true;
        dialog.listener = new SetMediaDateListener(setMediaDateHolder, composeAdapter, editViewModel);
        // The adapter's context must be an AppCompatActivity for this cast to succeed. The tag
        // media_date_time tells this dialog apart from the content-date one.
        dialog.show(((AppCompatActivity) composeAdapter.context).getSupportFragmentManager(), "media_date_time");
    }

    public CalendarMediaDateClickListener(ComposeAdapter composeAdapter, ComposeAdapter.SetMediaDateHolder setMediaDateHolder, EditViewModel editViewModel) {
        this.adapter = composeAdapter;
        this.holder = setMediaDateHolder;
        this.viewModel = editViewModel;
    }
}
