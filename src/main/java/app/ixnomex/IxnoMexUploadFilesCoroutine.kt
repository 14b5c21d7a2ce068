/*
 * Sets allUploaded false before uploading the selected media. Afterwards it sets allUploaded true
 * only if every item is uploaded.
 */
package app.ixnomex

import com.privivio.privivio.ui.ixnomex.IxnoMexViewModel

class IxnoMexUploadFilesCoroutine(
    private val viewModel: IxnoMexViewModel,
) {
    suspend operator fun invoke() {
        viewModel.allUploaded.value = false
        viewModel.uploader.multiUpload(viewModel.selectedMedia)
        viewModel.allUploaded.value = viewModel.selectedMedia.all { it.isUploaded }
    }
}
