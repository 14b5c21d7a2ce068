/*
 * Holds the suspended state of ConversationsViewModel.loadConversations: the resumed result, a
 * label naming the suspension point, and three saved locals. On resume it stores the result and
 * re-enters loadConversations with itself.
 */
package app.conversation.ui;

import com.privivio.privivio.ui.conversations.ConversationsViewModel;

@q.s.k.a.e(
   c = "com.privivio.privivio.ui.conversations.ConversationsViewModel",
   f = "ConversationsViewModel.kt",
   l = {212, 235, 245, 253},
   m = "loadConversations"
)
public final class LoadConversationsContinuation extends q.s.k.a.c {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public int label;
   public Object result;
   public final ConversationsViewModel viewModel;

   public LoadConversationsContinuation(ConversationsViewModel viewModel, kotlin.coroutines.Continuation<? super LoadConversationsContinuation> continuation) {
      super((kotlin.coroutines.Continuation)continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumed call, so loadConversations reuses this object instead
      // of starting anew; label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return ConversationsViewModel.loadConversations(this.viewModel, this);
   }
}
