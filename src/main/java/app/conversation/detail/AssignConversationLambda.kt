/*
 * Starts a coroutine that asks the api to assign the current conversation and posts the outcome to
 * isOpenResult. The subject goes into the first request field when isLoaded is true and into the
 * second otherwise, so exactly one of the two is non-null.
 */
package app.conversation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.privivio.privivio.data.assignconversation.AssignConversationRequest
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel
import timber.log.Timber

fun ConversationDetailViewModel.assignConversation() {
    viewModelScope.launch {
        // A null conversationId throws here, inside the launched coroutine, before any request is
        // sent.
        val thisConversationId = conversationId!!

        val response = api.assignConversation(
            conversationId = thisConversationId,
            body = AssignConversationRequest(
                conversationSubject.takeIf { isLoaded },
                conversationSubject.takeIf { !isLoaded }
            )
        )

        // Only an explicit false counts as failure, so a null success posts true.
        if (response.success == false) {
            Timber.e("Error when calling assignConversation()")
            isOpenResult.postValue(false)
        } else {
            isOpenResult.postValue(true)
        }
    }
}
