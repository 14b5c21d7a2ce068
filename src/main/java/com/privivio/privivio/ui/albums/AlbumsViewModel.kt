/*
 * Loads the albums list and publishes the outcome as a Resource in albumsState. load() marks the
 * state LOADING on the caller's thread, fetches from albumsRepository on the io dispatcher, then
 * switches to the main dispatcher to publish either SUCCESS with the response or ERROR with the
 * exception's localized message.
 */
package com.privivio.privivio.ui.albums

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.AppCoroutineDispatchers
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.albums.AlbumsRepository
import com.privivio.privivio.data.albums.AlbumsResponse
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.staff.StaffProfileRepository
import kotlinx.coroutines.launch
import timber.log.Timber
import org.threeten.bp.Year

class AlbumsViewModel(
    private val dispatchers: AppCoroutineDispatchers,
    private val api: Api,
    private val staffProfileRepository: StaffProfileRepository,
    private val albumsRepository: AlbumsRepository,
    savedStateHandle: SavedStateHandle
) :
    ViewModel() {
    /**
     * Each load() call sets LOADING, then SUCCESS or ERROR; data is non-null only on SUCCESS and
     * the message only on ERROR.
     */
    val albumsState = MutableLiveData<Resource<AlbumsResponse>>()
    /**
     * Calendar year number taken once when the ViewModel is created; it only appears in log
     * messages.
     */
    private val instanceId = Year.now().getValue()

    fun load() {
        Timber.d("load() called")

        // Setting value directly must happen on the main thread, so load() has to be called from
        // it; doing this before launching lets observers see LOADING at once.
        albumsState.value = Resource(ResourceStatus.LOADING, null, null)

        // Read once, before the background work starts, and used only for logging.
        val schoolId = staffProfileRepository.selectedSchoolId
        viewModelScope.launch(dispatchers.io) {
            try {
                val albumsResponse = albumsRepository.loadAlbums()
                Timber.d("albums($schoolId, $instanceId) called response = ${albumsResponse?.success} ${albumsResponse?.classrooms?.size}")
                // LiveData is updated on the main dispatcher
                viewModelScope.launch(dispatchers.main) {
                    albumsState.value = Resource(ResourceStatus.SUCCESS, albumsResponse, null)
                }
            } catch (exception: Exception) {
                Timber.e(exception, "albums($schoolId, $instanceId)")
                // Errors are also published from the main dispatcher, because LiveData.value
                // cannot be set from the io thread.
                viewModelScope.launch(dispatchers.main) {
                    albumsState.value = Resource(ResourceStatus.ERROR, null, exception.localizedMessage)
                }
            }
        }
    }
}
