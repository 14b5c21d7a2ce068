/*
 * Opens a date dialog for the content date of one media item. On click it calls e(true) on the
 * row's SwipeRevealLayout and builds the dialog from three resource strings. It seeds the dialog
 * with the calendar's current time, attaches a ContentDateListener for the same view model, index
 * and row, and shows it through the adapter's activity. The picked value therefore flows back
 * through ContentDateListener, not through this class.
 */
package app.album.compose.detail;

import android.view.View;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerClickListener implements View.OnClickListener {
    public final MediaDetailAdapter.ContentDateView contentDateView;
    public final MediaDetailAdapter adapter;
    /**
     * Read only inside onClick, so the dialog starts from whatever time the calendar holds when
     * the row is clicked, not when the listener is built.
     */
    public final Calendar calendar;
    public final EditViewModel viewModel;
    public final int index;

    public DatePickerClickListener(MediaDetailAdapter.ContentDateView contentDateView, MediaDetailAdapter mediaDetailAdapter, Calendar calendar, EditViewModel editViewModel, int index) {
        this.contentDateView = contentDateView;
        this.adapter = mediaDetailAdapter;
        this.calendar = calendar;
        this.viewModel = editViewModel;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaDetailAdapter.ContentDateView contentDateView = this.contentDateView;
        MediaDetailAdapter mediaDetailAdapter = this.adapter;
        Calendar calendar = this.calendar;
        EditViewModel editViewModel = this.viewModel;
        int index = this.index;
        ((SwipeRevealLayout) contentDateView.findViewById(R.id.swipeRevealLayout)).e(true);
        // The strings go to x1 in the order calendar, ok, cancel, each looked up through the row's
        // context.
        b.b0.a.c newInstance = b.b0.a.c.x1(contentDateView.getContext().getString(R.string.calendar), contentDateView.getContext().getString(R.string.ok), contentDateView.getContext().getString(R.string.cancel));
        newInstance.y1();
        // The picker starts at the currently set date
        Date time = calendar.getTime();
        newInstance.A0.setTime(time);
        newInstance.J0 = true;
        newInstance.I0 = new ContentDateListener(editViewModel, index, contentDateView);
        // The adapter's context must be a FragmentActivity, or this cast throws ClassCastException. The
        // tag "media_date_time" is the same one the media date picker uses.
        newInstance.w1(((androidx.fragment.app.FragmentActivity) mediaDetailAdapter.context).getSupportFragmentManager(), "media_date_time");
    }
}
