/*
 * Clears the content date of one media item on click, acting on the view model and on the item's
 * date row together. The index picks the item in EditViewModel. contentDateView supplies the
 * context for the string and the two subviews that are updated.
 */
package app.album.compose.detail;

import android.view.View;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

public final class ClearDateClickListener implements View.OnClickListener {
    public final EditViewModel viewModel;
    public final int index;
    public final MediaDetailAdapter.ContentDateView contentDateView;

    public ClearDateClickListener(EditViewModel editViewModel, int index, MediaDetailAdapter.ContentDateView contentDateView) {
        this.viewModel = editViewModel;
        this.index = index;
        this.contentDateView = contentDateView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditViewModel editViewModel = this.viewModel;
        int index = this.index;
        // contentDateView must contain textViewSetDate and swipeRevealLayout, or findViewById
        // returns null and the following calls throw NullPointerException.
        MediaDetailAdapter.ContentDateView contentDateView = this.contentDateView;
        // Clears the content date and shows the "no date" text again
        editViewModel.setContentDate(index, null);
        ((TextView) contentDateView.findViewById(R.id.textViewSetDate)).setText(contentDateView.getContext().getString(R.string.no_activity_date));
        ((SwipeRevealLayout) contentDateView.findViewById(R.id.swipeRevealLayout)).e(true);
    }
}
