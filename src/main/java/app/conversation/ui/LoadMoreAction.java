/*
 * Runs when more rows are wanted. It logs, turns on the adapter's loading indicator, then calls
 * load(false) on the view model; ConversationsObserver later turns the indicator off and appends
 * the returned rows.
 */
package app.conversation.ui;

public final class LoadMoreAction extends q.v.c.k_2 implements q.v.b.a {
  public final ConversationsFragment fragment;

  @Override
  public Object invoke() {
    ConversationsFragment owner = this.fragment;
    boolean pendingRefresh = ConversationsFragment.isPendingRefresh;
    y.a.a.d.d("loadMore() called", new Object[0]);
    owner.getConversationAdapter().setLoading(true);
    owner.getConversationViewModel().load(false);
    return q.o_2.a;
  }

  public LoadMoreAction(ConversationsFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
