/*
 * On click, empties the search field found through the fragment's view H, then reloads the
 * conversation list through the fragment.
 */
package app.conversation.ui;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.privivio.privivio.R;

public final class ClearSearchClickListener implements View.OnClickListener {
  public final ConversationsFragment fragment;

  @Override
  public final void onClick(View view) {
    ConversationsFragment owner = this.fragment;
    boolean pendingRefresh = ConversationsFragment.isPendingRefresh;
    q.v.c.j_2.e(owner, "this$0");
    View searchView = owner.H;
    Editable text = null;
    if (searchView == null) {
      searchView = null;
    } else {
      searchView = searchView.findViewById(R.id.textInputEditTextSearch);
    }

    text = ((TextInputEditText)searchView).getText();
    // getText can return null; the clear is then skipped, but the reload below still runs.
    if (text != null) {
      text.clear();
    }

    // The reload runs after the clear, so it starts with the field already empty.
    owner.loadConversations();
  }

  public ClearSearchClickListener(ConversationsFragment fragment) {
    this.fragment = fragment;
  }
}
