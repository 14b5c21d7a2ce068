/*
 * Fetches the albums of one school and year through the view model's API and publishes the outcome
 * in the view model's albumsState. The request runs in the caller's coroutine. Whether it returns
 * or throws, a new coroutine is launched on viewModelScope with the io dispatcher. That coroutine
 * posts either a SUCCESS resource holding the response or an ERROR resource holding the
 * exception's localized message.
 */
package album.movetoalbum.adapter

import androidx.lifecycle.viewModelScope
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.albums.AlbumsResponse
import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class LoadAlbumsCoroutine(
    private val viewModel: MoveToAlbumViewModel,
    private val schoolId: String,
    private val selectedYear: Int
) {
    /**
     * Any Exception from the API call, or from the launch that follows it, ends in the catch
     * branch, so observers get exactly one of the two posts per run.
     */
    suspend fun run() {
        try {
            val response = viewModel.api.albums(schoolId, selectedYear)
            Timber.d("albums($schoolId, ${viewModel.currentYear}) called response = $response")

            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                LoadAlbumsSuccess(viewModel, response).run()
            }
        }
        catch (ex: Exception) {
            Timber.e(ex,"albums($schoolId, ${viewModel.currentYear})")

            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                LoadAlbumsError(viewModel, ex).run()
            }
        }
    }

    class LoadAlbumsSuccess(
        private val viewModel: MoveToAlbumViewModel,
        private val albumsResponse: AlbumsResponse
    ) {
        fun run() {
            // postValue is needed because this runs on the io dispatcher, not the main thread; on
            // success the message slot stays null.
            viewModel.albumsState.postValue(Resource2(ResourceStatus.SUCCESS, albumsResponse, null))
        }
    }

    class LoadAlbumsError(
        private val viewModel: MoveToAlbumViewModel,
        private val exception: Exception
    ) {
        fun run() {
            // The data slot is null on error, and the message is null too when the exception has
            // no localized message.
            viewModel.albumsState.postValue(Resource2(ResourceStatus.ERROR, null, exception.localizedMessage))
        }
    }
}
