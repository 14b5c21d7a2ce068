/*
 * Sends edits to an existing broadcast: the current media, the given body, the deadline, the
 * response options and the ids of attachments to delete. It sets broadcastResult to LOADING first,
 * then stores the API result on it as SUCCESS.
 */
package app.compose.broadcast

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.composeeditbroadcast.Attachment
import com.privivio.privivio.data.composeeditbroadcast.UpdateBroadcastRequest
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel

suspend fun AlnoTixViewModel.updateBroadcastCoroutine(body: String,
                                                               deletedAttachmentIds: List<String>,
                                                               broadcastId: String) {
    broadcastResult.setValue(Resource(ResourceStatus.LOADING, null, null))
    // Indexes are reassigned from the current media order, so a reordered list sends new
    // positions.
    val attachments = media.mapIndexed { index, url -> Attachment(url, index) }
    val updateBroadcastRequest = UpdateBroadcastRequest(attachments, body, deadline, responseOptionsJson, deletedAttachmentIds)
    val result = api.updateBroadcast(broadcastId, updateBroadcastRequest)
    broadcastResult.setValue(Resource(ResourceStatus.SUCCESS, result, null))
}
