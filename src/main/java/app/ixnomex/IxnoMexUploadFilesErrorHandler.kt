package app.ixnomex

import com.privivio.privivio.ui.ixnomex.IxnoMexViewModel

class IxnoMexUploadFilesErrorHandler(
    private val viewModel: IxnoMexViewModel,
) {
    suspend operator fun invoke(throwable: Throwable) {
        // The throwable is ignored; only the allUploaded flag is cleared.
        viewModel.allUploaded.value = false
    }
}
