/*
 * Compresses and uploads each pending file, choosing Aliyun OSS when the stored country is China
 * and the ESIGN path otherwise. Files are handled one at a time in list order, and each is
 * compressed before its upload. The Aliyun branch refreshes the OSS credentials once on the IO
 * dispatcher before the loop, and it also runs each upload there.
 */
package app.activity.create

import android.content.Context
import app.data.region.Region2
import com.privivio.poop.ui.create.CreateActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import timber.log.Timber

class UploadFilesJob(
        private val viewModel: CreateActivityViewModel,
        private val filesToUpload: List<UploadProgressFile>,
        private val context: Context
) {

    suspend fun run() {
        Timber.d("start uploading images on thread [${Thread.currentThread().name}]")

        try {
            val pref = viewModel.preferences
            val method = if (pref.country == Region2.CHINA) Method.ALIYUN else Method.ESIGN

            when (method) {
                Method.ESIGN  -> {
                    for (file in filesToUpload) {
                        // compressMedia receives this coroutine's continuation, so the upload
                        // starts only after compression returns a result directly or resumes the
                        // coroutine.
                        suspendCoroutineUninterceptedOrReturn<Any?> { CreateActivityViewModel.compressMedia(viewModel, file, context, it) }
                        CreateActivityViewModel.uploadFile(viewModel, file)
                    }
                }
                Method.ALIYUN -> {
                    // Refresh the OSS credentials before uploading
                    withContext(Dispatchers.IO) { FetchStsTokenJob(viewModel).run() }
                    for (file in filesToUpload) {
                        suspendCoroutineUninterceptedOrReturn<Any?> { CreateActivityViewModel.compressMedia(viewModel, file, context, it) }
                        withContext(Dispatchers.IO) {
                            UploadFilesAliyunCoroutine(file, viewModel).invoke()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The catch wraps the whole loop, so one failure skips all remaining files and is only
            // logged along with the view model's media.
            Timber.e(e, "uploadFiles error with: files = ${viewModel.media}")
        }
    }
}
