/*
 * Sends an open or closed status for one conversation and reports the outcome through
 * actionResultEvent via postValue. A failed response maps to the caller's errorMessage only for
 * one specific server message and to a generic error otherwise; any thrown exception also becomes
 * the generic error.
 */
package app.conversation.ui

import com.privivio.privivio.data.conversationstatus.ConversationStatusRequest
import com.privivio.privivio.ui.conversations.ConversationsViewModel
import com.privivio.poop.commons.vo.Resource as Resource2
import timber.log.Timber

suspend fun ConversationsViewModel.updateConversationStatus(
    isOpen: Boolean,
    conversationId: String,
    errorMessage: String
) {
    try {
        val conversationStatus = if (isOpen) {
            "open"
        } else {
            "closed"
        }
        val conversationStatusRequest = ConversationStatusRequest(conversationStatus)
        val response = api.updateConversationStatus(conversationId, conversationStatusRequest)
        // Only an explicit false counts as failure; a null success flag falls through to the
        // success branch.
        if (response.success == false) {
            Timber.e("something went wrong in loadBroadcast($conversationId)")
            if (response.message.equals("Still have on going request medical instruction")) {
                actionResultEvent.postValue(Resource2.error(errorMessage))
            } else {
                actionResultEvent.postValue(Resource2.error("something went wrong"))
            }
        } else {
            actionResultEvent.postValue(Resource2.success(response))
        }
    } catch (e: Throwable) {
        actionResultEvent.postValue(Resource2.error("something went wrong"))
    }
}
