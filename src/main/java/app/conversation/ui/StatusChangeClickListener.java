/*
 * Dialog button handler that closes one conversation. It records the conversation id in the view
 * model's lastCursor and shows the fragment's progress. It then starts the update with isOpen
 * false, the conversation token and a localized error text. ConversationStatusObserver hides the
 * progress and passes lastCursor to the adapter's updateStatusAt, so the id must be stored before
 * the update starts.
 */
package app.conversation.ui;

import android.content.DialogInterface;

import com.privivio.privivio.R;
import com.privivio.privivio.ui.conversations.ConversationsViewModel;

public final class StatusChangeClickListener implements DialogInterface.OnClickListener {
  public final ConversationsFragment fragment;
  public final String conversationToken;
  public final int conversationId;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ConversationsFragment owner = this.fragment;
    int id = this.conversationId;
    String token = this.conversationToken;
    q.v.c.j_2.e(owner, "this$0");
    boolean pendingRefresh = ConversationsFragment.isPendingRefresh;
    // Stored first because the result handler reads it as the row position to update.
    owner.getConversationViewModel().lastCursor = id;
    owner.setProgressVisible(true);
    ConversationsViewModel viewModel = owner.getConversationViewModel();
    // Resolved before launching so the coroutine receives a plain string.
    String errorMessage = owner.d1().getString(R.string.sorry_the_conversation_cannot);
    q.v.c.j_2.d(errorMessage, "requireContext().getStri…_the_conversation_cannot)");
    q.v.c.j_2.e(errorMessage, "errorMessage");
    y.a.a.d.d("updateConversationStatus() called with: isOpen = " + Boolean.FALSE, new Object[0]);
    // Closes the conversation in the view model's coroutine scope
    m.h.c0.a.Z(h.n.a.g(viewModel), null, null, (launchScope, launchContinuation) -> UpdateConversationStatusFetchKt.updateConversationStatus(viewModel, false, token, errorMessage, (kotlin.coroutines.Continuation) launchContinuation), 3, null);
  }

  public StatusChangeClickListener(ConversationsFragment fragment, int conversationId, String conversationToken) {
    this.fragment = fragment;
    this.conversationId = conversationId;
    this.conversationToken = conversationToken;
  }
}
