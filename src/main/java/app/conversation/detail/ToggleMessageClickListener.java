/*
 * Click handler that ignores the clicked view and always calls onSelectionModeChanged(true) on the
 * owning adapter's callbacks; it never passes false.
 */
package app.conversation.detail;

import android.view.View;

public final class ToggleMessageClickListener implements View.OnClickListener {
    public final ConversationDetailAdapter owner;

    public ToggleMessageClickListener(ConversationDetailAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.getCallbacks().onSelectionModeChanged(true);
    }
}
