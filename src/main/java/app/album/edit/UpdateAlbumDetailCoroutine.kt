/*
 * Sends an album edit request through the view model's API and publishes the result in
 * responseState. The request runs in the caller's coroutine, and the outcome is posted from a new
 * coroutine launched on viewModelScope with the io dispatcher. Success posts a SUCCESS resource
 * with the response and then stores the given title and description in the shared
 * AlbumFragment.albumUpdate. Failure posts an ERROR resource with the exception's localized
 * message and leaves albumUpdate as it was.
 */
package app.album.edit

import androidx.lifecycle.viewModelScope
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.editalbumdetail.EditAlbumDetailRequest
import com.privivio.privivio.data.editalbumdetail.EditAlbumDetailResponse
import com.privivio.privivio.ui.album.AlbumFragment
import com.privivio.privivio.ui.album.edit.EditAlbumDetailViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class UpdateAlbumDetailCoroutine(
    private val viewModel: EditAlbumDetailViewModel,
    private val albumRequest: EditAlbumDetailRequest,
    private val title: String,
    private val description: String
) {
    /**
     * The title and description are carried separately from the request, so what is stored in
     * albumUpdate is what the caller passed in, not anything read back from the response.
     */
    suspend fun run() {
        try {
            val response = viewModel.api.editAlbum(albumRequest)
            Timber.d("editAlbum = ($albumRequest) called response $response")

            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                UpdateAlbumDetailSuccess(viewModel, response, title, description).run()
            }
        }
        catch (ex: Exception) {
            Timber.e(ex,"editAlbumDetailRequest = ($albumRequest)")

            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                UpdateAlbumDetailError(viewModel, ex).run()
            }
        }
    }

    class UpdateAlbumDetailSuccess(
        private val viewModel: EditAlbumDetailViewModel,
        private val response: EditAlbumDetailResponse,
        private val title: String,
        private val description: String
    ) {
        fun run() {
            // postValue is used because this runs on the io dispatcher; albumUpdate is assigned
            // right after, so it changes only on success.
            viewModel.responseState.postValue(Resource2(ResourceStatus.SUCCESS, response, null))

            // Remember the new title and description for the album screen
            AlbumFragment.albumUpdate = Pair(title, description)
        }
    }

    class UpdateAlbumDetailError(
        private val viewModel: EditAlbumDetailViewModel,
        private val exception: Exception
    ) {
        fun run() {
            viewModel.responseState.postValue(Resource2(ResourceStatus.ERROR, null, exception.localizedMessage))
        }
    }
}
