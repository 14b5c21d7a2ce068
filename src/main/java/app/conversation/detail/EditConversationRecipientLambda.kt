/*
 * Sends one request that adds and removes conversation recipients together and reports progress on
 * statusEvents as Resource values. A missing conversationId is reported as ERROR without calling
 * the api. A successful reply also raises the shared ConversationsFragment.isPendingRefresh flag.
 */
package app.conversation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.privivio.privivio.data.addparentstoconversation.Add
import com.privivio.privivio.data.addparentstoconversation.EditConversationRecipientRequest
import com.privivio.privivio.data.addparentstoconversation.Remove
import com.privivio.privivio.ui.conversationdetail.ConversationDetailViewModel
import app.conversation.ui.ConversationsFragment
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import timber.log.Timber

/**
 * Used for adding/removing extra recipients.
 */
fun ConversationDetailViewModel.editConversationRecipient(
    add: List<Add>,
    remove: List<Remove>
) {
    viewModelScope.launch {
        Timber.d("editConversationRecipient() called")
        val thisConversationId = conversationId
        // The id is read once into a local so the null check and the request use the same value.
        if (thisConversationId == null) {
            val errorMSg = "No conversationId provided"
            statusEvents.postValue(Resource(ResourceStatus.ERROR, null, errorMSg))
            return@launch
        }

        try {
            // Because postValue only keeps the latest pending value, this LOADING can be replaced
            // by the result before observers see it.
            statusEvents.postValue(Resource(ResourceStatus.LOADING, null, null))
            val response = api.editConversationRecipient(
                conversationId = thisConversationId,
                body = EditConversationRecipientRequest(
                    add = add,
                    remove = remove
                )
            )

            // A null success is treated as failure and posts the server message, or "Unknown
            // error" when that is null.
            if (response.success == true) {
                statusEvents.postValue(Resource(ResourceStatus.SUCCESS, response, null))
                // The static flag is set only after SUCCESS has been posted, so a failed edit
                // leaves it unchanged.
                ConversationsFragment.isPendingRefresh = true
            } else {
                statusEvents.postValue(Resource(ResourceStatus.ERROR, null, response.message ?: "Unknown error"))
            }
            Timber.d("editConversationRecipient($thisConversationId) called response success = ${response.success}")
        } catch (exception: Exception) {
            // Any exception from the request is logged with the id and becomes an ERROR carrying
            // its localized message.
            Timber.e(exception, "editConversationRecipient($thisConversationId)")
            statusEvents.postValue(Resource(ResourceStatus.ERROR, null, exception.localizedMessage))
        }
    }
}
