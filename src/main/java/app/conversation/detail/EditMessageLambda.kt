/*
 * Starts a coroutine that sends a new body for one message and reports LOADING, then SUCCESS with
 * the response or ERROR, on updateStatusResult using main-thread setValue.
 */
package app.conversation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.privivio.privivio.data.editmessage.EditMessageRequest
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus

fun ConversationDetailViewModel.editMessage(messageId: String, body: String) {
    viewModelScope.launch {
        try {
            updateStatusResult.setValue(Resource(ResourceStatus.LOADING, null, null))
            val response = api.editMessage(messageId, EditMessageRequest(body))
            // Both a false and a null success give the fixed text "Unknown Error", so the server's
            // message is not shown.
            if (response.success == true) {
                updateStatusResult.setValue(Resource(ResourceStatus.SUCCESS, response, null))
            } else {
                updateStatusResult.setValue(Resource(ResourceStatus.ERROR, null, "Unknown Error"))
            }
        } catch (exception: Exception) {
            // The localized message can be null, so the ERROR may carry no text.
            updateStatusResult.setValue(Resource(ResourceStatus.ERROR, null, exception.localizedMessage))
        }
    }
}
