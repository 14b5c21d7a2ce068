package app.activity.create

import android.content.Context
import com.privivio.poop.ui.create.CreateActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class UploadFilesJob(
        private val viewModel: CreateActivityViewModel,
        private val filesToUpload: List<UploadFile>,
        private val context: Context
) {

    suspend fun run() {
        Timber.d("start uploading images on thread [${Thread.currentThread().name}]")

        try {
            val pref = viewModel.preferences
            val method = pref.uploadMethod()

            when (method) {
                Method.ESIGN  -> {
                    // Files go one at a time in list order, with uploadMedia before uploadFile for
                    // each.
                    for (file in filesToUpload) {
                        viewModel.uploadMedia(file, context)
                        viewModel.uploadFile(file)
                    }
                }
                // The token is fetched once for the whole batch, before any file is sent.
                Method.ALIYUN -> {
                    // Refresh the OSS credentials before uploading
                    withContext(Dispatchers.IO) { FetchStsTokenJob(viewModel).run() }
                    for (file in filesToUpload) {
                        viewModel.uploadMedia(file, context)
                        withContext(Dispatchers.IO) {
                            UploadFilesAliyunCoroutine(file, viewModel).run()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "uploadFiles error with: files = ${viewModel.media}")
        }
    }
}
