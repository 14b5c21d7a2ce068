/*
 * Switch handler that chooses between an item's original date and its set date as the content date
 * for every media item being composed. On each change it records the switch state in the shared
 * ComposeViewModel and writes the chosen date into each Media. It then refreshes the row's
 * textViewSetDate label, either with the chosen date formatted with year and time or with a
 * no-date message.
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

public final class ContentDateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ComposeAdapter adapter;
    public final SetContentDateItem setContentDate;
    public final ComposeAdapter.SetContentDateView holder;

    public ContentDateToggleListener(ComposeAdapter composeAdapter, ComposeAdapter.SetContentDateView setContentDateView, SetContentDateItem setContentDateItem) {
        adapter = composeAdapter;
        holder = setContentDateView;
        setContentDate = setContentDateItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ComposeAdapter composeAdapter = adapter;
        RelativeLayout setContentDateView = holder;
        SetContentDateItem setContentDateItem = setContentDate;
        Intrinsics.checkNotNullParameter(composeAdapter, "this$0");
        Intrinsics.checkNotNullParameter(setContentDateView, "this$1");
        Intrinsics.checkNotNullParameter(setContentDateItem, "$setContentDate");
        ComposeViewModel composeViewModel = composeAdapter.viewModel;
        // The switch state is stored on the view model, which the adapter and its other handlers
        // also reach, so the choice lives beyond this row's view.
        composeViewModel.useOriginalDateForActivity = checked;
        // Every media item gets the same date, and it can be null when the chosen source (original
        // or set date) is null.
        for (Media media : composeViewModel.media) {
            media.setContentDate(checked ? setContentDateItem.originalDate : setContentDateItem.date);
        }
        TextView textView = (TextView) setContentDateView.findViewById(R.id.textViewSetDate);
        String str = null;
        // On the original-date side a missing original date leaves str null, so the label is given
        // null text with no fallback message.
        if (checked) {
            Date date = setContentDateItem.originalDate;
            if (date != null) {
                str = DateFormatting.formatDateYearAndTime(date, composeAdapter.context);
            }
        } else {
            Date date = setContentDateItem.date;
            if (date != null) {
                str = DateFormatting.formatDateYearAndTime(date, composeAdapter.context);
            }
            // Only the set-date side falls back to the no_activity_date string, for example when
            // the content date was never set.
            if (str == null) {
                str = composeAdapter.context.getString(R.string.no_activity_date);
                Intrinsics.checkNotNullExpressionValue(str, "ctx.getString(R.string.no_activity_date)");
            }
        }
        textView.setText(str);
    }
}
