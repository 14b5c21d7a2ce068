/*
 * On any click, reports true and a medical-cancel flag to the owner adapter's onItemsSelected. The
 * flag compares messageType by identity against MEDICAL_CANCEL and MEDICAL_CANCEL_REQUEST, so null
 * or other types give false.
 */
package app.conversation.detail;

import android.view.View;



public final class ShowMessageItemClickListener implements View.OnClickListener {
    public final ConversationDetailAdapter owner;
    public final NotificationType messageType;

    public ShowMessageItemClickListener(ConversationDetailAdapter owner, NotificationType messageType) {
        this.owner = owner;
        this.messageType = messageType;
    }

    @Override
    public final void onClick(View view) {
        owner.getCallbacks().onItemsSelected(true, messageType == NotificationType.MEDICAL_CANCEL || messageType == NotificationType.MEDICAL_CANCEL_REQUEST);
    }
}
