/*
 * Continuation for AllConversationsViewModel's loadConversations. L$0 to L$2 keep saved values
 * across suspension, label marks the resume point, and result takes the value delivered on resume.
 * On resume it stores that value, sets the top bit of label and re-enters
 * AllConversationsViewModel.d with null and this continuation.
 */
package app.conversations.list;

import com.privivio.privivio.ui.conversations.showall.AllConversationsViewModel;

// Suspension state of AllConversationsViewModel.loadConversations.
@q.s.k.a.e(c = "com.privivio.privivio.ui.conversations.showall.AllConversationsViewModel", f = "AllConversationsViewModel.kt", l = 113, m = "loadConversations")
public final class LoadConversationsContinuation extends q.s.k.a.c {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;

    public final AllConversationsViewModel viewModel;

    public LoadConversationsContinuation(AllConversationsViewModel model, kotlin.coroutines.Continuation<? super LoadConversationsContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit and keeps the lower bits; for example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return AllConversationsViewModel.d(viewModel, null, this);
    }
}
