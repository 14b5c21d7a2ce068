/*
 * Fetches the album list for the staff member's selected school and year and publishes it as a
 * Resource in albums. load() moves it through LOADING to SUCCESS, saving the server response in
 * AlbumsRepository first, or to ERROR when any step throws, carrying the albums stored for the
 * same school and year.
 */
package com.privivio.privivio.ui.compose.addtoalbum

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.albums.AlbumsRepository
import com.privivio.privivio.data.albums.AlbumsResponse
import com.privivio.privivio.data.network.Api
import com.privivio.privivio.data.staff.StaffProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.threeten.bp.Year

class AddToAlbumViewModel(
    private val api: Api,
    private val staffProfileRepository: StaffProfileRepository,
    private val albumsRepository: AlbumsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Observable holder for the load state; it is created on first access and stays empty until
     * load() sets LOADING.
     */
    val albums: MutableLiveData<Resource2<AlbumsResponse>> by lazy {
        MutableLiveData<Resource2<AlbumsResponse>>()
    }

    /**
     * Calendar year from the device clock, read once at construction; in this class it only
     * appears in log text.
     */
    private val academicYear = Year.now().getValue()

    @JvmField var isLoaded = false
    @JvmField var isSaved = false

    fun load() {
        Timber.d("load() called")

        viewModelScope.launch {
            // School and year are read once per call, so the request, the save and the error
            // fallback all use the same pair even if the selection changes during the load.
            val schoolId = staffProfileRepository.selectedSchoolId
            val selectedYear = staffProfileRepository.selectedYear
            try {
                albums.value = Resource2(ResourceStatus.LOADING, null, null)

                val albumsResponse = api.albums(schoolId, selectedYear)

                Timber.d("albums($schoolId, $academicYear) called response = $albumsResponse")

                // The save runs on the IO pool, and the coroutine then returns to viewModelScope's
                // main dispatcher, where setting LiveData.value is allowed.
                withContext(Dispatchers.IO) {
                    albumsRepository.saveAlbums(albumsResponse, schoolId, selectedYear)
                }

                // SUCCESS is published only after the save finishes, so a failed save also ends in
                // ERROR.
                albums.value = Resource2(ResourceStatus.SUCCESS, albumsResponse, null)
            } catch (e: Exception) {
                Timber.e(e, "albums($schoolId, $academicYear)")
                // On failure, report the error together with the locally stored albums
                albums.value = Resource2(
                    ResourceStatus.ERROR,
                    albumsRepository.albums(schoolId, selectedYear),
                    e.localizedMessage
                )
            }
        }
    }
}
