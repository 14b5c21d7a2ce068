/*
 * Takes a date picked for one media row in the edit list. c stores it on the view model's media
 * entry at index as text from DateFormatting.formatBackendDateTime, shows it in the row's
 * textViewSetDate through formatDateYearAndTime, and then calls e(true) on the row's swipe layout.
 * a ignores its date.
 */
package app.album.compose.detail;

import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import app.common.DateFormatting;
import app.ui.extensions.DateTimePickerDialog.k_2;

import java.util.Date;

public final class EditDateCallback implements k_2 {
    public final EditViewModel editViewModel;
    public final int index;
    public final MediaDetailAdapter.MediaDateView itemView;

    public EditDateCallback(EditViewModel editViewModel, int index, MediaDetailAdapter.MediaDateView itemView) {
        this.editViewModel = editViewModel;
        this.index = index;
        this.itemView = itemView;
    }

    @Override
    public void a(Date date) {
    }

    @Override
    public void c(Date date) {
        // A null date stays null, so the media date and the row text are both set to null.
        String dateText = date == null ? null : DateFormatting.formatBackendDateTime(date);
        y.a.a.d.d("setDate() called with: index = " + index + ", date = " + dateText, new Object[0]);
        // index must be a valid position in editViewModel.medias.
        editViewModel.medias.get(index).setMediaDate(dateText);

        ((TextView) itemView.findViewById(R.id.textViewSetDate)).setText(date == null ? null : DateFormatting.formatDateYearAndTime(date, itemView.getContext()));
        ((SwipeRevealLayout) itemView.findViewById(R.id.swipeRevealLayout)).e(true);
    }
}
