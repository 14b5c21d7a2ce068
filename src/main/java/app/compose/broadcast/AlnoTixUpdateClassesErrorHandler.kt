/*
 * Error handler for the class update. It logs the throwable, then posts an ERROR resource with no
 * data and the throwable's localized message to classesResult.
 */
package app.compose.broadcast

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel
import timber.log.Timber

class AlnoTixUpdateClassesErrorHandler(
    private val viewModel: AlnoTixViewModel,
) {
    suspend operator fun invoke(throwable: Throwable) {
        Timber.e(throwable)
        viewModel.classesResult.postValue(Resource(ResourceStatus.ERROR, null, throwable.localizedMessage))
    }
}
