/*
 * Applies a date picked for the media-date row: it sets the row's text and writes the value into
 * the media date of each media in the shared view model.
 */
package app.editmedia;

import android.view.View;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import app.common.DateFormatting;

import java.util.Date;

public final class SetMediaDateListener implements b.b0.a.c.k_2 {
    public final ComposeAdapter.SetMediaDateHolder holder;
    public final ComposeAdapter composeAdapter;
    public final EditViewModel viewModel;

    public SetMediaDateListener(ComposeAdapter.SetMediaDateHolder holder, ComposeAdapter composeAdapter, EditViewModel viewModel) {
        this.holder = holder;
        this.composeAdapter = composeAdapter;
        this.viewModel = viewModel;
    }

    @Override
    public void a(Date date) {

    }

    /**
     * Unlike the adapter's bind, which falls back to the current time, a null date here leaves the
     * text empty and sets each media's media date to null. Otherwise every media gets the
     * formatBackendDateTime string of the same date, so the multiple-dates label is hidden.
     */
    @Override
    public void c(Date date) {
        ((TextView) holder.findViewById(R.id.textViewSetDate)).setText(date == null? null : DateFormatting.formatDateYearAndTime(date, composeAdapter.context));
        viewModel.medias.forEach(media -> {
            media.setMediaDate(date == null? null : DateFormatting.formatBackendDateTime(date));
        });
        holder.findViewById(R.id.textViewMultipleDate).setVisibility(View.GONE);
    }
}
