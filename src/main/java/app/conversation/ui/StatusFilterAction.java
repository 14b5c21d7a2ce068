/*
 * Runs when a status is picked. Text equal to the fragment's R.string.closed text selects CLOSED,
 * and any other text selects OPENED. The choice is stored as the view model's conversationType,
 * and the list is then refreshed.
 */
package app.conversation.ui;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversations.ConversationsViewModel;

public final class StatusFilterAction extends q.v.c.k_2 implements q.v.b.p_2 {
  public final ConversationsFragment fragment;

  @Override
  public Object invoke(Object position, Object item) {
    this.invoke(((Number)position).intValue(), (String)item);
    return q.o_2.a;
  }

  public final void invoke(int position, String item) {
    q.v.c.j_2.e(item, "item");
    ConversationsFragment owner = this.fragment;
    boolean pendingRefresh = ConversationsFragment.isPendingRefresh;
    ConversationsViewModel viewModel = owner.getConversationViewModel();
    ConversationStatus status;
    if (q.v.c.j_2.a(item, this.fragment.j0(R.string.closed))) {
      status = ConversationStatus.CLOSED;
    } else {
      status = ConversationStatus.OPENED;
    }

    q.v.c.j_2.e(status, "<set-?>");
    viewModel.conversationType = status;
    // isLoading is true after search results and false after a load, so the refresh keeps
    // whichever of the two was last shown.
    if (this.fragment.getConversationViewModel().isLoading) {
      this.fragment.searchConversations();
    } else {
      this.fragment.loadConversations();
    }

  }

  public StatusFilterAction(ConversationsFragment fragment) {
    super(2);
    this.fragment = fragment;
  }
}
