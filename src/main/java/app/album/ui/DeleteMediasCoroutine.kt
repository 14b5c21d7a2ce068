/*
 * Sends a media delete request through the view model's api and publishes the outcome to
 * deleteMediasLiveData as a Resource. Observers receive SUCCESS with the response, ERROR with the
 * response, or ERROR with the exception's message.
 */
package app.album.ui

import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.data.deletemedias.DeleteMediasRequest
import com.privivio.privivio.ui.album.AlbumViewModel
import timber.log.Timber

class DeleteMediasCoroutine(
    private val viewModel: AlbumViewModel,
    private val deleteMediasRequest: DeleteMediasRequest
) {

    suspend operator fun invoke() {
        try {
            // A response is published as SUCCESS only when response.success is true, otherwise as ERROR.
            val response = viewModel.api.deleteMedias(deleteMediasRequest)
            Timber.d("deleteMedias() called, with response success = ${response.success}")

            // A null success is handled like false, so it publishes ERROR while still carrying the
            // response.
            viewModel.deleteMediasLiveData.value =
                if (response.success == true) Resource2(ResourceStatus.SUCCESS, response, null)
                else Resource2(ResourceStatus.ERROR, response, null)
        } catch (e: Exception) {
            Timber.e(e, "deleteMedias(${deleteMediasRequest})")
            // Any thrown exception, such as a network failure, ends here and publishes no
            // response, only the exception's localized message.
            viewModel.deleteMediasLiveData.value =
                Resource2(
                    ResourceStatus.ERROR,
                    null, e.localizedMessage
                )
        }
    }
}
