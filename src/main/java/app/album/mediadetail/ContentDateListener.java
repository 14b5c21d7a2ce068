package app.album.mediadetail;

import android.view.View;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.privivio.privivio.R;

import java.util.Date;

import app.common.DateFormatting;
import app.ui.datepicker.DatePickerListener;

/**
 * Handles the content date picker for one row. Picks are ignored until confirmed. A confirmed date
 * is stored through setContentDate at position, and the row label is updated in place.
 */
public final class ContentDateListener implements DatePickerListener {

    public final MediaDetailAdapter adapter;
    public final int position;
    public final MediaDetailAdapter.ContentDateView itemView;

    public ContentDateListener(MediaDetailAdapter mediaAdapter, int position, MediaDetailAdapter.ContentDateView contentDateView) {
        this.adapter = mediaAdapter;
        this.position = position;
        this.itemView = contentDateView;

    }

    @Override
    public void onDateChanged(Date date) {
    }

    @Override
    public void onDateConfirmed(Date date) {
        // A null date is passed on as is. The label below is then blanked instead of showing the
        // no_activity_date text used when binding.
        adapter.viewModel.setContentDate(position, date);
        View findViewById = itemView.findViewById(R.id.textViewSetDate);
        TextView textViewSetDate = (TextView) findViewById;
        textViewSetDate.setText(
               date == null ? null : DateFormatting.formatDateYearAndTime(date, itemView.getContext()));

        View findViewById2 = itemView.findViewById(R.id.swipeRevealLayout);
        SwipeRevealLayout mediaDateSwipeRevealLayout = (SwipeRevealLayout) findViewById2;
        mediaDateSwipeRevealLayout.e(true);
    }

}
