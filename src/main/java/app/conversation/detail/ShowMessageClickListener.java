/*
 * Click handler that calls onItemsSelected(true, flag) on the adapter's callbacks, whatever view
 * was clicked. The flag is true only when messageType is MEDICAL_CANCEL or MEDICAL_CANCEL_REQUEST,
 * so a null type yields false.
 */
package app.conversation.detail;

import android.view.View;



public final class ShowMessageClickListener implements View.OnClickListener {
    public final ConversationDetailAdapter owner;
    public final NotificationType messageType;

    public ShowMessageClickListener(ConversationDetailAdapter owner, NotificationType messageType) {
        this.owner = owner;
        this.messageType = messageType;
    }

    @Override
    public final void onClick(View view) {
        owner.getCallbacks().onItemsSelected(true, messageType == NotificationType.MEDICAL_CANCEL || messageType == NotificationType.MEDICAL_CANCEL_REQUEST);
    }
}
