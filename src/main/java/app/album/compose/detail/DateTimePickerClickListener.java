/*
 * Opens a date dialog for the media date of one item, following the same steps as the content date
 * listener but without touching a SwipeRevealLayout. The dialog is seeded from the calendar at
 * click time. An EditDateCallback built from the same view model, index and MediaDateView receives
 * the result.
 */
package app.album.compose.detail;

import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import java.util.Calendar;
import java.util.Date;

public final class DateTimePickerClickListener implements View.OnClickListener {
    public final MediaDetailAdapter.MediaDateView mediaDateView;
    public final MediaDetailAdapter adapter;
    public final Calendar calendar;
    public final EditViewModel viewModel;
    public final int index;

    public DateTimePickerClickListener(MediaDetailAdapter.MediaDateView mediaDateView, MediaDetailAdapter mediaDetailAdapter, Calendar calendar, EditViewModel editViewModel, int index) {
        this.mediaDateView = mediaDateView;
        this.adapter = mediaDetailAdapter;
        this.calendar = calendar;
        this.viewModel = editViewModel;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaDetailAdapter.MediaDateView mediaDateView = this.mediaDateView;
        MediaDetailAdapter mediaDetailAdapter = this.adapter;
        Calendar calendar = this.calendar;
        EditViewModel editViewModel = this.viewModel;
        int index = this.index;
        // The three texts are the calendar, ok and cancel strings, resolved through the media date
        // row's context rather than the adapter's.
        b.b0.a.c newInstance = b.b0.a.c.x1(mediaDateView.getContext().getString(R.string.calendar), mediaDateView.getContext().getString(R.string.ok), mediaDateView.getContext().getString(R.string.cancel));
        newInstance.y1();
        // The picker starts at the currently set date
        Date time = calendar.getTime();
        newInstance.A0.setTime(time);
        newInstance.J0 = true;
        // Passing the same index as this listener keeps the result tied to the item whose row was
        // clicked.
        newInstance.I0 = new EditDateCallback(editViewModel, index, mediaDateView);
        // The adapter's context must be a FragmentActivity, or this cast throws. This shares the
        // "media_date_time" tag with the content date picker.
        newInstance.w1(((androidx.fragment.app.FragmentActivity) mediaDetailAdapter.context).getSupportFragmentManager(), "media_date_time");
    }
}
