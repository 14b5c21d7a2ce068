/*
 * Extends a broadcast's deadline by sending the date, formatted for the backend, through the view
 * model's api. It then posts a pair of the broadcast id and an outcome flag to actionLiveData.
 * Observers learn the outcome from the pair's boolean, because the status is SUCCESS in both the
 * response path and the exception path.
 */
package app.broadcasts

import app.common.DateFormatting
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.extendbroadcast.ExtendBroadcastDeadlineRequest
import com.privivio.privivio.ui.broadcasts.BroadcastsViewModel
import timber.log.Timber
import java.util.Date

class ExtendBroadcastCoroutine(
    private val viewModel: BroadcastsViewModel,
    private val broadcastId: String,
    private val date: Date
) {

    suspend operator fun invoke() {
        try {
            val response =
                viewModel.api.extendBroadcast(
                    broadcastId, ExtendBroadcastDeadlineRequest(
                        DateFormatting.formatBackendDateTime(date)
                    )
                )
            Timber.d("extendBroadcast() called with response success = ${response.success}")
            // The flag follows response.success from the server.
            // postValue allows posting from any thread.
            viewModel.actionLiveData.postValue(
                Resource2(ResourceStatus.SUCCESS, Pair(broadcastId, response.success == true), null)
            )
        } catch (e: Exception) {
            // The date is formatted again with the same function, so the log shows the value that
            // was sent to the backend.
            Timber.e(
                e, "extendBroadcast($broadcastId, ${
                    DateFormatting.formatBackendDateTime(date)
                })"
            )
            // A failure is reported through the pair's flag, not through the status
            viewModel.actionLiveData.postValue(
                Resource2(ResourceStatus.SUCCESS, Pair(broadcastId, false), null)
            )
        }
    }
}
