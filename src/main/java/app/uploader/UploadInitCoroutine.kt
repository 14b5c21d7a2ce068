/*
 * Selects the uploader token calls for the preferred API country and runs them in the caller's
 * coroutine scope.
 */
package app.uploader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UploadInitCoroutine(private val uploader: Uploader) {
    // Fetches the upload tokens that the configured API country needs
    suspend fun CoroutineScope.run(): Any? = when (uploader.preferences.apiCountry) {
        // Both launches return at once, so the two fetches run concurrently and run yields the
        // second Job.
        Country.MY -> {
            launch {
                InitFirstCoroutine(uploader).run()
            }

            launch {
                InitSecondCoroutine(uploader).run()
            }
        }
        Country.CN -> {
            uploader.getAliCloudToken2(true)
        }
    }
}
