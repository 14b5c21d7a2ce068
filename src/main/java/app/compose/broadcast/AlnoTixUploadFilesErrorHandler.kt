package app.compose.broadcast

import com.privivio.privivio.ui.alnotix.AlnoTixViewModel

class AlnoTixUploadFilesErrorHandler(
    private val viewModel: AlnoTixViewModel,
) {
    suspend operator fun invoke(throwable: Throwable) {
        // The throwable is ignored; the only recovery is clearing the allUploaded flag.
        viewModel.allUploaded.value = false
    }
}
