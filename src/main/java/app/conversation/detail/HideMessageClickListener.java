/*
 * Click handler that ignores the clicked view and calls onItemsSelected(false, flag) on the
 * adapter's callbacks. The flag is true only for MEDICAL_CANCEL or MEDICAL_CANCEL_REQUEST, and a
 * null messageType gives false.
 */
package app.conversation.detail;

import android.view.View;



public final class HideMessageClickListener implements View.OnClickListener {
    public final ConversationDetailAdapter owner;
    public final NotificationType messageType;

    public HideMessageClickListener(ConversationDetailAdapter owner, NotificationType messageType) {
        this.owner = owner;
        this.messageType = messageType;
    }

    @Override
    public final void onClick(View view) {
        owner.getCallbacks().onItemsSelected(false, messageType == NotificationType.MEDICAL_CANCEL || messageType == NotificationType.MEDICAL_CANCEL_REQUEST);
    }
}
