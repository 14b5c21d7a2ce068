/*
 * Supplies the owner object on demand: the dialog's initialFilter fragment when it has one,
 * otherwise the dialog itself, so callers fall back to the dialog while initialFilter is null.
 */
package app.conversations.filter;

import app.conversation.ui.ConversationsFragment;

import q.v.b.Function0;
import q.v.c.Lambda;

public final class HostContextProvider extends Lambda implements Function0 {
    public final ConversationFilterDialog dialog;

    public HostContextProvider(ConversationFilterDialog conversationFilterDialog) {
        super(0);
        this.dialog = conversationFilterDialog;
    }

    @Override
    public Object invoke() {
        ConversationFilterDialog dialog = this.dialog;
        ConversationsFragment initialFilter = dialog.initialFilter;
        return initialFilter != null ? initialFilter : dialog;
    }
}
