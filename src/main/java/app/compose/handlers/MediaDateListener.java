/*
 * Receives a date picked for the media-date row, shows it formatted in that row's textViewSetDate,
 * and sets it as the date of every media in the adapter's view model.
 */
package app.compose.handlers;

import android.widget.TextView;

import app.common.DateFormatting;
import app.compose.handlers.ComposeAdapter.SetMediaDateView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;

import java.util.Date;

public final class MediaDateListener implements b.b0.a.c.k_2 {
  
  public final SetMediaDateView view;
  public final ComposeAdapter composeAdapter;

  public MediaDateListener(SetMediaDateView view, ComposeAdapter composeAdapter) {
    this.view = view;
    this.composeAdapter = composeAdapter;
  }

  @Override
  public void c(Date date) {
    String text = (date == null) ? null : DateFormatting.formatDateYearAndTime(date, composeAdapter.context);
    ((TextView) view.findViewById(R.id.textViewSetDate)).setText(text);

    for (Media media : composeAdapter.viewModel.media) {
      // A null date leaves the label empty, but each media gets new Date(), the current time, so
      // no media is given a null date here.
      media.setDate(date == null ? new Date() : date);
    }
  }

  @Override
  public void a(Date date) {
  }
}
