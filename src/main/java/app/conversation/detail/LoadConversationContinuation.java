/*
 * Holds the suspended state of ConversationDetailViewModel.loadConversation so the call can be
 * resumed. result keeps the value it resumes with, label and L$0 carry its state, and
 * invokeSuspend re-enters loadConversation with this object.
 */
package app.conversation.detail;

import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel;

import kotlin.coroutines.Continuation;
import q.s.k.a.ContinuationImpl;
import q.s.k.a.DebugMetadata;

@DebugMetadata(c = "com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel", f = "ConversationDetailViewModel.kt", l = 133, m = "loadConversation")
public final class LoadConversationContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final ConversationDetailViewModel this$0;

    public LoadConversationContinuation(ConversationDetailViewModel viewModel,
                                        Continuation<? super LoadConversationContinuation> continuation) {
        super((Continuation) continuation);
        this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering, then passes null as the second argument
        // and this object as the continuation.
        label |= 0x80000000;
        return ConversationDetailViewModel.loadConversation(this$0, null, this);
    }
}
