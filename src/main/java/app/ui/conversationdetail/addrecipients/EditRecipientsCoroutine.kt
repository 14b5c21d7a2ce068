/*
 * Sends one recipient edit for the selected conversation and reports the outcome as a Resource on
 * the view model's responseLiveData. execute reads the id from the model, wraps the add and remove
 * lists in one request and calls the model's API. On a successful response it also drops the added
 * entries' parents and refParents from ConversationInfoFragment.cachedItems. A missing id, an
 * unsuccessful response and a thrown exception each produce an ERROR Resource.
 */
package app.ui.conversationdetail.addrecipients

import com.privivio.privivio.data.addparentstoconversation.Add
import com.privivio.privivio.data.addparentstoconversation.EditConversationRecipientRequest
import com.privivio.privivio.data.addparentstoconversation.Remove
import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsViewModel
import com.privivio.privivio.ui.conversationdetail.info.ConversationInfoFragment

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus

import timber.log.Timber

class EditRecipientsCoroutine(private val model: AddRecipientsViewModel, private val add: List<Add>?, private val remove: List<Remove>?) {

    suspend fun execute() {
        Timber.d("editConversationRecipient() called")
        val requestBody = model.selectedUserId
        // With no id, nothing is sent and the ERROR message names the missing conversationId.
        if (requestBody == null) {
            model.responseLiveData.setValue(
                Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = "No conversationId provided"
                )
            )
        } else {
            try {
                val editRequestBody = EditConversationRecipientRequest(add, remove)
                model.api.editConversationRecipient(requestBody, editRequestBody)
                    .run {
                        // success is nullable, so a response with no success flag counts as a
                        // failure. Inside this run block, success, message and the Resource data
                        // all refer to the response.
                        if (success == true) {
                            model.responseLiveData.setValue(
                                Resource(
                                    status = ResourceStatus.SUCCESS,
                                    data = this,
                                    message = null
                                )
                            )

                            // Only the add lists feed the cache cleanup. For Add entries with
                            // parents [p1] and refParents [r1, r2], the list is [p1, r1, r2], and
                            // removeAll drops every cached item equal to any of them.
                            mutableListOf<Any>()
                                .also {
                                    it.addAll(add.orEmpty().run { flatMap { it.parents.orEmpty() } })
                                    it.addAll(add.orEmpty().run { flatMap { it.refParents.orEmpty() } })
                                }.run {
                                    ConversationInfoFragment.cachedItems.removeAll(this)
                                }
                        } else {
                            model.responseLiveData.setValue(
                                Resource(
                                    status = ResourceStatus.ERROR,
                                    data = null,
                                    message = message ?: "Unknown error"
                                )
                            )
                        }

                        Timber.d("editConversationRecipient($requestBody) called response success = $success")
                    }
            } catch (t: Exception) {
                // Failures from the call and from everything after it in the try, including the
                // cache cleanup, end here. They become an ERROR carrying the exception's localized
                // message.
                Timber.e(t, "editConversationRecipient($requestBody)")

                model.responseLiveData.setValue(
                    Resource(
                        status = ResourceStatus.ERROR,
                        data = null,
                        message = t.localizedMessage
                    )
                )
            }
        }
    }
}
