package app.compose.handlers

import com.privivio.privivio.ui.compose.ComposeViewModel
import timber.log.Timber

suspend fun uploadFilesErrorCoroutine(
    viewModel: ComposeViewModel,
    throwable: Throwable
) {
    Timber.e(throwable)
    // Any upload failure clears allUploaded and is logged.
    viewModel.allUploaded.value = false
}
