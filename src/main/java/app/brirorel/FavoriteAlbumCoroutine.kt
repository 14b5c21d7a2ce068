/*
 * Sends a favorite action for an album through the view model's api and logs the response status;
 * any Exception is logged and not rethrown.
 */
package app.brirorel

import com.privivio.privivio.ui.brirorel.BriroRelViewModel
import timber.log.Timber

suspend fun favoriteAlbum(briroRelViewModel: BriroRelViewModel, albumId: String, action: Byte) {
    try {
        val response = briroRelViewModel.api.favoriteAlbum(
            albumId = "$albumId",
            action = action
        )

        Timber.d("favoritePhoto() called with response status ${response.status}")

    } catch (error: Exception) {
        Timber.e(error, "favoritePhoto(${briroRelViewModel.selectedMediaId}, $action)")

    }
}
