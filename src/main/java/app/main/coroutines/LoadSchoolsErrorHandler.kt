/*
 * Logs a school-loading failure and publishes it to the classes state as an ERROR resource with
 * the exception message, or an empty string.
 */
package app.main.coroutines

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.main.MainViewModel
import timber.log.Timber

class LoadSchoolsErrorHandler(private val model: MainViewModel) {

  suspend operator fun invoke(e: Throwable) {
    Timber.e(e, "staffProfile()")
    val errorMessage = e.localizedMessage ?: ""
    model.classesState.value = Resource(ResourceStatus.ERROR, null, errorMessage)
  }
}
