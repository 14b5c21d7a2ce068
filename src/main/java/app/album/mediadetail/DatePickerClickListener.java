/*
 * Opens a date and time picker for a media date row. The dialog is built with the calendar, ok and
 * cancel strings, preset to the date captured at construction and switched to 24-hour mode. Its
 * result goes to a MediaDateListener bound to the same adapter, position and row, and the dialog
 * is then shown.
 */
package app.album.mediadetail;

import android.view.View;

import app.ui.extensions.DateTimePickerDialog;

import com.privivio.privivio.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Date;

import q.v.c.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    public final MediaDetailAdapter.MediaDateView holder;
    public final MediaDetailAdapter fragment;
    public final Date date;
    public final int position;

    public DatePickerClickListener(MediaDetailAdapter.MediaDateView holder, MediaDetailAdapter fragment, Date date, int position) {
        this.holder = holder;
        this.fragment = fragment;
        this.date = date;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MediaDetailAdapter.MediaDateView holder = this.holder;
        MediaDetailAdapter fragment = this.fragment;
        Date date = this.date;
        int position = this.position;
        Intrinsics.e(holder, "this$0");
        Intrinsics.e(fragment, "this$1");
        DateTimePickerDialog dateTimePickerDialog = DateTimePickerDialog.newInstance(holder.getContext().getString(R.string.calendar), holder.getContext().getString(R.string.ok), holder.getContext().getString(R.string.cancel));
        dateTimePickerDialog.initialize();

        // The captured date goes straight to Calendar.setTime, so this listener needs a non-null
        // date; the content date variant substitutes the current time instead.
        dateTimePickerDialog.calendar.setTime(date);
        dateTimePickerDialog.is24HourView = true;

        dateTimePickerDialog.dateSetListener = (new MediaDateListener(fragment, position, holder));

        // fragment.context must be an AppCompatActivity, because the dialog is shown through its
        // support fragment manager under the tag "media_date_time".
        dateTimePickerDialog.show(((AppCompatActivity) fragment.context).getSupportFragmentManager(), "media_date_time");
    }
}
