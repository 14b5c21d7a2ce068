/*
 * Publishes the data from viewModel.loadPhotoPage() as AlbumDetails with a null first argument;
 * exceptions are not caught and reach the caller.
 */
package app.album.ui

import com.privivio.privivio.ui.album.AlbumViewModel

class LoadMoreCoroutine(private val viewModel: AlbumViewModel) {
    suspend operator fun invoke() {
        viewModel.photosLiveData.value = AlbumDetails(null, viewModel.loadPhotoPage().data)
    }
}
