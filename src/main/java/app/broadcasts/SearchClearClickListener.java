/*
 * Handles the search field's clear button. It empties the field's text in place and then reruns
 * searchBroadcasts.
 */
package app.broadcasts;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;

import q.v.c.Intrinsics;

public final class SearchClearClickListener implements View.OnClickListener {
  public final BroadcastsFragment fragment;

  @Override
  public final void onClick(View view) {
    BroadcastsFragment broadcastsFragment = this.fragment;
    int i2 = BroadcastsFragment.DEFAULT_FILTER_INDEX;
    Intrinsics.e(broadcastsFragment, "this$0");
    View view2 = broadcastsFragment.H;
    Editable text = ((TextInputEditText) (view2 == null ? null : view2.findViewById(R.id.textInputEditTextSearch))).getText();
    // getText() can return null; in that case nothing is cleared and only the search runs.
    if (text != null) {
      text.clear();
    }
    broadcastsFragment.searchBroadcasts();
  }

  public SearchClearClickListener(BroadcastsFragment fragment) {
    this.fragment = fragment;
  }
}
