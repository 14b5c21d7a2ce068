/*
 * Handles a failed timeline load by logging the throwable and decrementing pageIndex to match the
 * increment made before each mediaGrouped request. It then posts ERROR with the throwable's
 * message, or "Unknown Error" when it has none.
 */
package app.timeline

import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.timeline.TimelineViewModel
import timber.log.Timber

suspend fun TimelineViewModel.loadTimelineErrorCoroutine(
    schoolId: String, selectedYear: Int,
    throwable: Throwable
) {
    Timber.e(throwable, "mediaGrouped($schoolId, $selectedYear, $pageIndex)")
    pageIndex = pageIndex.dec()
    getTimelineLiveData().postValue(
        Resource(ResourceStatus.ERROR, null, throwable.localizedMessage ?: "Unknown Error")
    )
}
