/*
 * Deletes a broadcast through the view model's api and publishes the outcome to
 * deleteBroadcastResult: SUCCESS with the response, or ERROR with a message.
 */
package app.broadcasts

import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.broadcasts.BaseBroadcastViewModel

class DeleteBroadcastCoroutine(
    private val viewModel: BaseBroadcastViewModel,
    private val broadcastId: String
) {

    suspend operator fun invoke() {
        try {
            val response = viewModel.api.deleteBroadcast(broadcastId)
            if (response.success) {
                viewModel.deleteBroadcastResult.value =
                    Resource2(ResourceStatus.SUCCESS, response, null)
            } else {
                // A rejected response publishes no data, and a missing server message becomes
                // "Unknown", so this branch always carries text.
                viewModel.deleteBroadcastResult.value =
                    Resource2(ResourceStatus.ERROR, null, response.message ?: "Unknown")
            }
        } catch (e: Exception) {
            // Thrown exceptions report their localized message instead.
            viewModel.deleteBroadcastResult.value =
                Resource2(ResourceStatus.ERROR, null, e.localizedMessage)
        }
    }
}
