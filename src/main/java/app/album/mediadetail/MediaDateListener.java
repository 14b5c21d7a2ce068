/*
 * Receives the media date picker result for one row of MediaDetailAdapter. Intermediate picks are
 * ignored. On confirmation the date is written to the media item at position in the shared view
 * model, and the row's textViewSetDate label is redrawn in place without rebinding the list. Then
 * e(true) is called on the row's SwipeRevealLayout.
 */
package app.album.mediadetail;

import android.view.View;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.compose.ComposeViewModel;

import java.util.Date;

import app.common.DateFormatting;
import app.ui.datepicker.DatePickerListener;

public final class MediaDateListener implements DatePickerListener {

    public final MediaDetailAdapter mediaAdapter;
    /**
     * Index into viewModel.media that the confirmed date is written to.
     */
    public final int position;
    public final MediaDetailAdapter.MediaDateView itemView;

    public MediaDateListener(MediaDetailAdapter mediaAdapter, int position, MediaDetailAdapter.MediaDateView mediaDateView) {
        this.mediaAdapter = mediaAdapter;
        this.position = position;
        this.itemView = mediaDateView;

    }

    @Override
    public void onDateChanged(Date date) {
    }

    @Override
    public void onDateConfirmed(Date date) {

        ComposeViewModel viewModel = mediaAdapter.viewModel;
        // A cleared date is stored as the current time
        Date date2 = date;
        if (date2 == null) {
            date2 = new Date();
        }
        String message = "setDate() called with: index = " + position + ", date = " + date2;
        y.a.a.d.d(message, new Object[0]);
        viewModel.media.get(position).setDate(date2);
        View findViewById = itemView.findViewById(R.id.textViewSetDate);
        TextView textViewSetDate = (TextView) findViewById;
        // The label uses the original argument, not date2. Confirming null therefore stores the
        // current time but sets the text to null, which leaves the label empty.
        textViewSetDate.setText(
               date == null ? null : DateFormatting.formatDateYearAndTime(date, itemView.getContext()));

        View findViewById2 = itemView.findViewById(R.id.swipeRevealLayout);
        SwipeRevealLayout mediaDateSwipeRevealLayout = (SwipeRevealLayout) findViewById2;
        mediaDateSwipeRevealLayout.e(true);
    }

}
