/*
 * On click, shows or hides the additional-filter list according to the current text of the search
 * field, looking both views up through the fragment's view H each time so the result follows
 * whatever is typed at that moment.
 */
package app.conversation.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;

public final class AdditionalFilterVisibilityListener implements View.OnClickListener {
  public final ConversationsFragment fragment;

  @Override
  public final void onClick(View view) {
    ConversationsFragment owner = this.fragment;
    boolean pendingRefresh = ConversationsFragment.isPendingRefresh;
    q.v.c.j_2.e(owner, "this$0");
    View filterView = owner.H;
    Object missingView = null;
    if (filterView == null) {
      filterView = null;
    } else {
      filterView = filterView.findViewById(R.id.recyclerViewAdditionalFilter);
    }

    q.v.c.j_2.d(filterView, "recyclerViewAdditionalFilter");
    View searchView = owner.H;
    if (searchView == null) {
      searchView = (View)missingView;
    } else {
      searchView = searchView.findViewById(R.id.textInputEditTextSearch);
    }

    // The test result from n is flipped with ^ true: false gives 0 (View.VISIBLE) and true gives 8
    // (View.GONE).
    filterView.setVisibility(q.a0.h_2.n((CharSequence)q.a0.h_2.G((CharSequence)String.valueOf(((TextInputEditText)searchView).getText())).toString()) ^ true ? 0 : 8);
  }

  public AdditionalFilterVisibilityListener(ConversationsFragment fragment) {
    this.fragment = fragment;
  }
}
