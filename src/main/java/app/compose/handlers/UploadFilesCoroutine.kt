package app.compose.handlers

import com.privivio.privivio.ui.compose.ComposeViewModel

suspend fun uploadFilesCoroutine(
    viewModel: ComposeViewModel
) {
    viewModel.allUploaded.value = false
    viewModel.uploader.multiUpload(viewModel.media)
    val finished = viewModel.media.all {
        it.isUploaded
    }
    // allUploaded ends true only when every media item reports uploaded; an empty list gives true.
    viewModel.allUploaded.value = finished
}
