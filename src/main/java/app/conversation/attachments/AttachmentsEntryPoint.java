/*
 * Lets the Hilt base fragment inject an AttachmentsFragment's members after attach.
 */
package app.conversation.attachments;

import com.privivio.privivio.ui.conversationdetail.attachments.AttachmentsFragment;

public interface AttachmentsEntryPoint {
    void injectAttachmentsFragment(AttachmentsFragment fragment);
}
