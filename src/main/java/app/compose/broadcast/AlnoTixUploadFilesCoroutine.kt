/*
 * Uploads all of the view model's media through its uploader. It then sets allUploaded true only
 * if every item reports being uploaded.
 */
package app.compose.broadcast

import com.privivio.privivio.ui.alnotix.AlnoTixViewModel

class AlnoTixUploadFilesCoroutine(
    private val viewModel: AlnoTixViewModel,
) {
    suspend operator fun invoke() {
        viewModel.uploader.multiUpload(viewModel.media)
        viewModel.allUploaded.value = viewModel.media.all { it.isUploaded }
    }
}
