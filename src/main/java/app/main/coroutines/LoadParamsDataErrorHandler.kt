/*
 * Handles a failed upload-parameter load: it logs the throwable and sets viewModel.feedbackState
 * to ERROR with no data and the localized message, or an empty string when there is none.
 */
package app.main.coroutines

import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class LoadParamsDataErrorHandler(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        Timber.e(error, "getUploadParams()")
        viewModel.feedbackState.value = Resource2(ResourceStatus.ERROR, null, error.localizedMessage.orEmpty())
    }
}
