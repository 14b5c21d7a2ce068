/*
 * Runs the uploader's getAwsToken2 call as one suspending step.
 */
package app.uploader

class InitFirstCoroutine(private val uploader: Uploader) {
    suspend fun run() {
        uploader.getAwsToken2()
    }
}
