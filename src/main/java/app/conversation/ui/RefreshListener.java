/*
 * Swipe-to-refresh handler that reloads the list through the fragment. ConversationsObserver stops
 * the spinner and, because the spinner is running, replaces the rows rather than appending them.
 */
package app.conversation.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final ConversationsFragment fragment;

  @Override
  public final void onRefresh() {
    ConversationsFragment owner = this.fragment;
    boolean pendingRefresh = ConversationsFragment.isPendingRefresh;
    q.v.c.j_2.e(owner, "this$0");
    owner.loadConversations();
  }

  public RefreshListener(ConversationsFragment fragment) {
    this.fragment = fragment;
  }
}
