/*
 * Picker callback for the content-date row. When a date is chosen, it stores the date in
 * EditViewModel at the captured index, in backend format. It then rewrites the row's date label in
 * the display format. onDateChanged does nothing, so only the final selection reaches the model.
 */
package app.album.compose.detail;

import android.widget.TextView;

import app.common.DateFormatting;
import app.ui.extensions.picker.OnDateSelectedListener;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import java.util.Date;

public final class ContentDateListener implements OnDateSelectedListener {
    public final EditViewModel model;

    public final int index;

    public final MediaDetailAdapter.ContentDateView contentDateView;

    public ContentDateListener(EditViewModel editViewModel, int index, MediaDetailAdapter.ContentDateView contentDateView) {
        this.model = editViewModel;
        this.index = index;
        this.contentDateView = contentDateView;
    }

    @Override
    public void onDateChanged(Date date) {
    }

    @Override
    public void onDateSelected(Date date) {
        EditViewModel editViewModel = this.model;
        int index = this.index;
        // A null date stores null as the content date for this index and also clears the label
        // text below.
        String formatBackendDateTime = date == null ? null : DateFormatting.formatBackendDateTime(date);
        editViewModel.setContentDate(index, formatBackendDateTime);
        // The label is looked up on every selection through the row view held at construction. The
        // row must still show this index when the callback fires.
        TextView textViewSetDate = this.contentDateView.findViewById(R.id.textViewSetDate);
        String formatDateTimeWithYear = date == null ? null : DateFormatting.formatDateYearAndTime(date, this.contentDateView.getContext());
        textViewSetDate.setText(formatDateTimeWithYear);
    }
}
