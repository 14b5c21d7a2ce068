/*
 * Posts true, uploads the attachments through uploader, then posts whether each attachment reports
 * isUploaded.
 */
package app.conversation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel

fun ConversationDetailViewModel.uploadFiles() {
    viewModelScope.launch {
        conversationOpenResult.postValue(true)
        uploader.multiUpload(attachments)
        // An empty attachments list posts true, because all returns true on an empty collection.
        conversationOpenResult.postValue(attachments.all { it.isUploaded })
    }
}
