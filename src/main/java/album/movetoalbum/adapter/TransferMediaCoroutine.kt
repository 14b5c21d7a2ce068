/*
 * Sends the selected media to the album named by the view model's transfer callback and reports
 * the outcome. The API call runs in the caller's coroutine, while the success or error step is
 * launched on the IO dispatcher, so invoke returns without waiting for transferState to change.
 */
package album.movetoalbum.adapter

import androidx.lifecycle.viewModelScope
import com.privivio.privivio.data.transfermedia.TransferMediaRequest
import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

internal class TransferMediaCoroutine(private val viewModel: MoveToAlbumViewModel) {
    suspend operator fun invoke() {
        val albumId = viewModel.transferCallback?.album?.id

        try {
            val transferMediaRequest = TransferMediaRequest(
                albumId = albumId,
                mediaIds = viewModel.selectedMedia.mapNotNull { it.id }
            )
            val transferMediaResponse = viewModel.api.transferMedia(transferMediaRequest)
            Timber.d("transferMedia($transferMediaRequest) called response = $transferMediaResponse")
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                TransferMediaSuccessCoroutine(viewModel, transferMediaResponse).invoke()
            }
        } catch (exception: Exception) {
            Timber.e(exception, "transferMedia($albumId)")
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                TransferMediaErrorCoroutine(viewModel, exception).invoke()
            }
        }
    }
}
