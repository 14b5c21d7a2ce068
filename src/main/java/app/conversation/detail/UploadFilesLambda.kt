package app.conversation.detail

import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel

fun ConversationDetailViewModel.uploadFiles() {
    launch {
        conversationOpenResult.l(true)
        uploader.multiUpload(attachments)
        // This is true only if every attachment uploaded, and also true for an empty list.
        conversationOpenResult.l(attachments.all { it.isUploaded })
    }
}
