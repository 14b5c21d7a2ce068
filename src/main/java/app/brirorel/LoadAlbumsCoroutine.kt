/*
 * Loads albums from the repository, picks the classroom whose id equals currentUserId as an Int,
 * saves that classroom's name in nextCursor, and then picks the album whose id equals albumId. The
 * result goes to albumState as SUCCESS even when nothing matched, in which case the data is null.
 * An Exception gives an ERROR state with a message instead.
 */
package app.brirorel

import androidx.lifecycle.viewModelScope
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.ui.brirorel.BriroRelViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun loadAlbums(
    briroRelViewModel: BriroRelViewModel,
    selectedSchoolId: String
) {
    try {
        val response = briroRelViewModel.albumsRepository.loadAlbums()?.classrooms?.firstOrNull {
            // A non-numeric currentUserId makes toInt throw; the catch below then sets ERROR. A
            // null currentUserId matches no classroom.
            it.id == briroRelViewModel.currentUserId?.toInt()
        }?.also {
            briroRelViewModel.nextCursor = it.name

        }?.albums?.firstOrNull { album ->
            album.id == briroRelViewModel.albumId
        }

        Timber.d("albums($selectedSchoolId, ${briroRelViewModel.userId}) called response title = ${response?.title}")

        // albumState is set from a coroutine on the main dispatcher.
        briroRelViewModel.viewModelScope.launch(briroRelViewModel.dispatchers.main) {
            briroRelViewModel.albumState.setValue(
                Resource(
                    ResourceStatus.SUCCESS,
                    response,
                    null
                )
            )
        }
    } catch (error: Exception) {
        Timber.e(error, "albums($selectedSchoolId, ${briroRelViewModel.userId})")

        briroRelViewModel.viewModelScope.launch(briroRelViewModel.dispatchers.main) {
            // Falls back to toString when the exception has no localized message.
            val message: String = error.localizedMessage ?: error.toString()
            briroRelViewModel.albumState.setValue(
                Resource(
                    ResourceStatus.ERROR,
                    null,
                    message
                )
            )
        }
    }
}
