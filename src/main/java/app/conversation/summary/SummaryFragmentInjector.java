/*
 * Receives a ConversationSummaryFragment from HiltBaseSummaryFragment.injectIfNeeded, which casts
 * the result of k() to this type.
 */
package app.conversation.summary;

import com.privivio.privivio.ui.ixnomex.summary.ConversationSummaryFragment;

public interface SummaryFragmentInjector {
    void injectConversationSummaryFragment(ConversationSummaryFragment summaryFragment);
}
