/*
 * Receives a date picked for the content-date row, shows it formatted in that row's
 * textViewSetDate, and sets it as the content date of every media in the adapter's view model.
 */
package app.compose.handlers;

import android.widget.TextView;

import app.common.DateFormatting;
import app.compose.handlers.ComposeAdapter.SetContentDateView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;

import java.util.Date;

public final class ContentDateListener implements b.b0.a.c.k_2 {
  
  public final SetContentDateView view;
  public final ComposeAdapter composeAdapter;

  public ContentDateListener(SetContentDateView view, ComposeAdapter composeAdapter) {
    this.view = view;
    this.composeAdapter = composeAdapter;
  }

  @Override
  public void c(Date date) {
    String text = (date == null) ? null : DateFormatting.formatDateYearAndTime(date, composeAdapter.context);
    ((TextView) view.findViewById(R.id.textViewSetDate)).setText(text);

    // A null date clears the label and is stored as null on each media, unlike MediaDateListener,
    // which stores the current time instead.
    for (Media media : composeAdapter.viewModel.media) {
      media.setContentDate(date);
    }
  }


  @Override
  public void a(Date date) {
  }
}
