/*
 * Switch handler that chooses between an item's original date and its set date as the publish date
 * for every media item. On each change it stores the state on the shared ComposeViewModel and
 * calls setDate on each Media. It then shows the chosen date in the row's textViewSetDate label,
 * formatted with year and time.
 */
package app.compose.handlers;

import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.ui.compose.ComposeViewModel;

import java.util.Date;

import app.common.DateFormatting;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ComposeAdapter adapter;
    public final ComposeAdapter.SetMediaDateView holder;
    public final SetMediaDate setMediaDate;

    public MediaDateToggleListener(ComposeAdapter composeAdapter, ComposeAdapter.SetMediaDateView setMediaDateView, SetMediaDate setMediaDate2) {
        adapter = composeAdapter;
        holder = setMediaDateView;
        setMediaDate = setMediaDate2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Date date;
        ComposeAdapter composeAdapter = adapter;
        RelativeLayout setMediaDateView = holder;
        SetMediaDate setMediaDate2 = setMediaDate;
        Intrinsics.checkNotNullParameter(composeAdapter, "this$0");
        Intrinsics.checkNotNullParameter(setMediaDateView, "this$1");
        Intrinsics.checkNotNullParameter(setMediaDate2, "$setMediaDate");
        ComposeViewModel composeViewModel = composeAdapter.viewModel;
        // Stored on the view model so the choice outlives this row's view.
        composeViewModel.useOriginalDateForPublish = checked;
        for (Media media : composeViewModel.media) {
            if (checked) {
                Date date2 = setMediaDate2.originalDate;
                // A missing original date falls back to the current time. The new Date is created
                // inside the loop, so each media item gets its own instant, possibly milliseconds
                // apart.
                if (date2 == null) {
                    date2 = new Date();
                }
                date = date2;
            } else {
                date = setMediaDate2.date;
            }
            media.setDate(date);
        }
        TextView textView = (TextView) setMediaDateView.findViewById(R.id.textViewSetDate);
        String str = null;
        // The label does not use that fallback: with the switch on and no original date, str stays
        // null, while the media items still received the current time.
        if (checked) {
            Date date3 = setMediaDate2.originalDate;
            if (date3 != null) {
                str = DateFormatting.formatDateYearAndTime(date3, composeAdapter.context);
            }
        } else {
            // The set date is never null (the SetMediaDate constructor enforces it), so it is
            // formatted without a null check.
            str = DateFormatting.formatDateYearAndTime(setMediaDate2.date, composeAdapter.context);
        }
        textView.setText(str);
    }
}
