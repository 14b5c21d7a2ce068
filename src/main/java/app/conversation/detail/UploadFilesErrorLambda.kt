/*
 * Posts false to conversationOpenResult without touching the attachments.
 */
package app.conversation.detail

import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel

fun ConversationDetailViewModel.uploadFilesError() {
    conversationOpenResult.postValue(false)
}
