/*
 * Runs the uploader's getAliCloudToken2 call, with false, as one suspending step.
 */
package app.uploader

class InitSecondCoroutine(private val uploader: Uploader) {
    suspend fun run() {
        uploader.getAliCloudToken2(false)
    }
}
