/*
 * Sends a favorite action for one media item through favoritePhoto and logs the status; any
 * Exception is logged and not rethrown.
 */
package app.brirorel

import com.privivio.privivio.ui.brirorel.BriroRelViewModel
import timber.log.Timber

suspend fun favoriteMedia(briroRelViewModel: BriroRelViewModel, mediaId: String, action: Byte) {
    try {
        val response = briroRelViewModel.api.favoritePhoto(photoId = mediaId, action = action)

        Timber.d("favoritePhoto() called with response status ${response.status}")

    } catch (error: Exception) {
        Timber.e(error, "favoritePhoto($mediaId, $action)")

    }
}
