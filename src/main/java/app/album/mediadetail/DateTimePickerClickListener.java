/*
 * Opens the same date and time picker for a content date row, which may have no date yet. The
 * chosen value goes to a ContentDateListener bound to the adapter, list position and row captured
 * when the listener was built.
 */
package app.album.mediadetail;

import android.view.View;

import app.ui.extensions.DateTimePickerDialog;

import com.privivio.privivio.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Date;

import q.v.c.Intrinsics;

public final class DateTimePickerClickListener implements View.OnClickListener {
    public final MediaDetailAdapter.ContentDateView container;
    public final MediaDetailAdapter fragment;
    public final Date date;
    public final int position;

    public DateTimePickerClickListener(MediaDetailAdapter.ContentDateView container, MediaDetailAdapter fragment, Date date, int position) {
        this.container = container;
        this.fragment = fragment;
        this.date = date;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MediaDetailAdapter.ContentDateView container = this.container;
        MediaDetailAdapter fragment = this.fragment;
        Date date = this.date;
        int position = this.position;
        Intrinsics.e(container, "this$0");
        Intrinsics.e(fragment, "this$1");
        DateTimePickerDialog dateTimePickerDialog = DateTimePickerDialog.newInstance(container.getContext().getString(R.string.calendar), container.getContext().getString(R.string.ok), container.getContext().getString(R.string.cancel));
        dateTimePickerDialog.initialize();

        // A missing date opens the picker on the moment of the click, since new Date() holds the
        // current time; a stored date opens the picker on that date.
        dateTimePickerDialog.calendar.setTime(date == null ? new Date() : date);
        dateTimePickerDialog.is24HourView = true;

        dateTimePickerDialog.dateSetListener = (new ContentDateListener(fragment, position, container));

        // Casting fragment.context to AppCompatActivity is needed to reach the support fragment
        // manager; the tag "media_date_time" is the same one DatePickerClickListener uses.
        dateTimePickerDialog.show(((AppCompatActivity) fragment.context).getSupportFragmentManager(), "media_date_time");
    }
}
