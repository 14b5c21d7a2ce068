/*
 * Fetches upload parameters for schoolId and reports through viewModel.feedbackState: LOADING
 * before the api call, then SUCCESS with the whole response once uploadParamsData is saved to
 * appPreferences on Dispatchers.IO. If the call or the write throws, SUCCESS is never set;
 * LoadParamsDataErrorHandler sets ERROR on the same field.
 */
package app.main.coroutines

import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoadParamsData(
    private val viewModel: MainViewModel,
    private val schoolId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.feedbackState.value = Resource2(ResourceStatus.LOADING, null, null)
        val response = viewModel.api.getUploadParams(schoolId)
        Timber.d("getUploadParams() called response = $response")
        withContext(Dispatchers.IO) {
            viewModel.appPreferences.uploadParamsData = response.uploadParamsData
        }
        viewModel.feedbackState.value = Resource2(ResourceStatus.SUCCESS, response, null)
    }
}
