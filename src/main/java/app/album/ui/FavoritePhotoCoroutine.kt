/*
 * Sends a favorite action for one photo through the view model's api; the response status or any
 * exception is only logged, and no result reaches observers.
 */
package app.album.ui

import com.privivio.privivio.ui.album.AlbumViewModel
import timber.log.Timber

class FavoritePhotoCoroutine(
    private val viewModel: AlbumViewModel,
    private val photoId: String,
    private val action: Byte
) {

    suspend operator fun invoke() {
        try {
            val response = viewModel.api.favoritePhoto(photoId, action)
            Timber.d("favoritePhoto() called with response status ${response.status}")
        } catch (e: Exception) {
            Timber.e(e, "favoriteAlbum(${viewModel.albumId}, $action)")
        }
    }
}
