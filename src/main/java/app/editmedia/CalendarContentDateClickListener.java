/*
 * Opens a date-and-time picker when the content-date row is clicked. The click builds the dialog
 * with localized title and button labels from the adapter's context and presets it to the current
 * time. It then hands the user's choice to a SetContentDateListener built from the same holder,
 * adapter and view model that this listener keeps.
 */
package app.editmedia;

import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import java.util.Date;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.extensions.DateTimePickerDialog;
import q.v.c.Intrinsics;

public final class CalendarContentDateClickListener implements View.OnClickListener {
    public final ComposeAdapter adapter;
    public final ComposeAdapter.SetContentDateHolder holder;
    public final EditViewModel viewModel;

    @Override
    public final void onClick(View view) {
        ComposeAdapter composeAdapter = this.adapter;
        ComposeAdapter.SetContentDateHolder setContentDateHolder = this.holder;
        EditViewModel editViewModel = this.viewModel;
        Intrinsics.e(composeAdapter, "this$0");
        Intrinsics.e(setContentDateHolder, "this$1");
        Intrinsics.e(editViewModel, "$viewModel");
        DateTimePickerDialog dialog = DateTimePickerDialog.newInstance(composeAdapter.context.getString(R.string.calendar), composeAdapter.context.getString(R.string.ok), composeAdapter.context.getString(R.string.cancel));
        dialog.showCalendarFirst();
        org.threeten.bp.Instant dateTime = org.threeten.bp.Instant.EPOCH;
        // The system clock is read in UTC, and the picker's calendar starts on this moment on
        // every click.
        Date now = w.a.a.i_2.u(org.threeten.bp.Clock.system(org.threeten.bp.ZoneOffset.UTC).instant());
        dialog.calendar.setTime(now);
        dialog.use24Hours = true;
        dialog.listener = new SetContentDateListener(setContentDateHolder, composeAdapter, editViewModel);
        // The cast needs the adapter's context to be an AppCompatActivity, or this line throws
        // ClassCastException. The tag content_date_time keeps this dialog apart from the
        // media-date picker, which uses media_date_time.
        dialog.show(((AppCompatActivity) composeAdapter.context).getSupportFragmentManager(), "content_date_time");
    }

    public CalendarContentDateClickListener(ComposeAdapter composeAdapter, ComposeAdapter.SetContentDateHolder setContentDateHolder, EditViewModel editViewModel) {
        this.adapter = composeAdapter;
        this.holder = setContentDateHolder;
        this.viewModel = editViewModel;
    }
}
