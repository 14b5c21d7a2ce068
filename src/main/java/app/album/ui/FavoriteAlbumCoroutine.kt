/*
 * Sends a favorite action for one album through the view model's api; the response status or any
 * exception is only logged, and nothing is published to observers.
 */
package app.album.ui

import com.privivio.privivio.ui.album.AlbumViewModel
import timber.log.Timber

class FavoriteAlbumCoroutine(
    private val viewModel: AlbumViewModel,
    private val albumId: String,
    private val action: Byte
) {

    suspend operator fun invoke() {
        try {
            val response = viewModel.api.favoriteAlbum(albumId, action)
            Timber.d("favoriteAlbum() called with response status ${response.status}")
        } catch (e: Exception) {
            Timber.e(e, "favoriteAlbum($albumId, $action)")
        }
    }
}
