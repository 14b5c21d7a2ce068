/*
 * Starts a coroutine that deletes one message through the api and reports LOADING, then SUCCESS or
 * ERROR, on conversationNameResult. setValue is called directly, which relies on viewModelScope
 * running on the main thread.
 */
package app.conversation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus

fun ConversationDetailViewModel.deleteMessage(messageId: String) {
    viewModelScope.launch {
        conversationNameResult.setValue(Resource(ResourceStatus.LOADING, null, null))
        val response = try {
            api.deleteMessage(messageId)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled scope ends the coroutine instead of being reported as
            // an ERROR.
            throw e
        } catch (e: Exception) {
            conversationNameResult.setValue(Resource(ResourceStatus.ERROR, null, e.message ?: "Unknown Error"))
            return@launch
        }

        // On success the server's message becomes the Resource data, and on failure it becomes the
        // error text, with a fallback when it is null.
        if (response.success) {
            conversationNameResult.setValue(Resource(ResourceStatus.SUCCESS, response.message, null))
        } else {
            conversationNameResult.setValue(Resource(ResourceStatus.ERROR, null, response.message ?: "Unknown Error"))
        }
    }
}
