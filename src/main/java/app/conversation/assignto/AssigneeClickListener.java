/*
 * Bound to one assignee row, it forwards a tap to the callbacks with the Assignee that row was
 * bound to, ignoring which view was tapped.
 */
package app.conversation.assignto;

import android.view.View;

public final class AssigneeClickListener implements View.OnClickListener {
    public final AssignConversationAdapter.ItemCallbacks callbacks;
    public final Assignee item;

    @Override
    public final void onClick(View view) {
        callbacks.onAssigneeSelected(item);
    }

    public AssigneeClickListener(AssignConversationAdapter.ItemCallbacks callbacks, Assignee item) {
        this.callbacks = callbacks;
        this.item = item;
    }
}
