/*
 * Logs a failure while updating a broadcast and sets broadcastResult to ERROR with no data and the
 * throwable's localized message.
 */
package app.compose.broadcast

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel
import timber.log.Timber

fun AlnoTixViewModel.updateBroadcastErrorHandler(throwable: Throwable) {
    Timber.e(throwable)
    broadcastResult.setValue(Resource(ResourceStatus.ERROR, null, throwable.localizedMessage))
}
