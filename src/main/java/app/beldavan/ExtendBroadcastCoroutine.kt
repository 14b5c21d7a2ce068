/*
 * Asks the backend to extend a broadcast's deadline to the given date, formatted by
 * DateFormatting, and posts the result to toggleState keyed by the broadcast id. Both outcomes
 * post a SUCCESS resource, so observers can tell them apart only by the Boolean in the pair.
 */
package app.beldavan

import com.privivio.privivio.data.extendbroadcast.ExtendBroadcastDeadlineRequest
import com.privivio.privivio.ui.beldavan.BeldaVanViewModel
import app.common.DateFormatting
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import timber.log.Timber
import java.util.Date

internal class ExtendBroadcastCoroutine(
    private val viewModel: BeldaVanViewModel,
    private val broadcastId: String,
    private val date: Date,
) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.api.extendBroadcast(
                broadcastId,
                ExtendBroadcastDeadlineRequest(DateFormatting.formatBackendDateTime(date))
            )

            Timber.d("extendBroadcast() called with response success = ${response.success}")
            // A null success flag counts as false, because only an explicit true yields true.
            viewModel.toggleState.postValue(Resource2(ResourceStatus.SUCCESS, broadcastId to (response.success == true), null))
        } catch (exception: Exception) {
            Timber.e(exception, "extendBroadcast($broadcastId, ${DateFormatting.formatBackendDateTime(date)})")
            // Failure is reported as a SUCCESS resource whose pair carries false
            viewModel.toggleState.postValue(Resource2(ResourceStatus.SUCCESS, broadcastId to false, null))
        }
    }
}
