/*
 * Starts a coroutine that fetches details for one message, scoped to the year selected in
 * staffProfileRepository. It reports LOADING, then SUCCESS with the whole response or ERROR, on
 * messageInfoResult.
 */
package app.conversation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import timber.log.Timber

fun ConversationDetailViewModel.messageInfo(messageId: String) {
    viewModelScope.launch {
        try {
            messageInfoResult.setValue(Resource(ResourceStatus.LOADING, null, null))
            val response =
                api.messageInfo(messageId, staffProfileRepository.getSelectedYear())
            Timber.d("messageInfoResponse = $response")

            // Any false success gives the fixed text "Get Message info error", and response
            // content is not used for it.
            if (response.success) {
                messageInfoResult.setValue(Resource(ResourceStatus.SUCCESS, response, null))
            } else {
                messageInfoResult.setValue(Resource(ResourceStatus.ERROR, null, "Get Message info error"))
            }
        } catch (exception: Exception) {
            // Exceptions from the request or the repository become an ERROR with their localized
            // message.
            messageInfoResult.setValue(Resource(ResourceStatus.ERROR, null, exception.localizedMessage))
        }
    }
}
