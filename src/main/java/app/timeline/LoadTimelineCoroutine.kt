/*
 * Loads one page of grouped timeline media for a school and year, while the user banner loads in a
 * separate job on viewModelScope. Each media item is paired with the album whose id matches its
 * albumId, or with null. The page is published as SUCCESS only once the banner job has finished. A
 * response without success rolls pageIndex back and posts ERROR, while exceptions from
 * mediaGrouped propagate to the caller.
 */
package app.timeline

import androidx.lifecycle.viewModelScope
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.timeline.TimelineViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun TimelineViewModel.loadTimelineCoroutine(
    schoolId: String, selectedYear: Int
) {
    viewModelScope.launch(LoggingExceptionHandler(CoroutineExceptionHandler.Key)) {
        loadBannerCoroutine()
    }.also { bannerJob ->
        // Pages hold 20 items; the offset is taken from the page index before this request.
        pageIndex = pageIndex.inc()
        val response =
            api.mediaGrouped(schoolId, selectedYear, 20, (pageIndex - 1) * 20)
        Timber.d("mediaGrouped($schoolId, $selectedYear, $pageIndex) called response with media size = ${response.mediaGrouped?.medias?.size}")
        if (response.success == true) {
            val albums = albumsRepository.loadAlbums()?.classrooms
                ?.flatMap { it.albums ?: emptyList() }
                ?: emptyList()

            // The timeline is published only once the banner request has finished.
            bannerJob.join()
            // The last-page flag is true only when hasMore is explicitly false, and a null
            // mediaGrouped or hasMore gives false.
            getTimelineLiveData().value = Resource(
                ResourceStatus.SUCCESS,
                TimelineDTOResponse(
                    response.mediaGrouped?.medias?.map { media ->
                            TimelineDTO(
                                media,
                                albums.firstOrNull { it.id == media.albumId }
                            )
                        }
                        ?.toMutableList()
                        ?: mutableListOf(),
                    response.mediaGrouped?.hasMore == false
                ),
                null
            )
        } else {
            // Undoing the increment makes the next call request the same offset again.
            pageIndex = pageIndex.dec()
            getTimelineLiveData().postValue(Resource(ResourceStatus.ERROR, null, "Unknown Error"))
        }
    }
}
