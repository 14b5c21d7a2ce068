/*
 * Downloads a URL into a Brightpath folder under the public Pictures directory and reports the
 * saved file's absolute path through the view model's downloadFile value. Loading is posted first.
 * The request, folder creation and copy run on the IO dispatcher. Success carries the path, and
 * any throwable becomes an error holding its localized message.
 */
package common.download

import android.os.Environment
import com.privivio.common.download.DownloadViewModel
import com.privivio.poop.commons.vo.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okio.buffer
import okio.sink
import timber.log.Timber
import java.io.File
import java.io.IOException

suspend fun DownloadViewModel.download(url: String?) {
    try {
        downloadFile.value = Resource.loading()

        // Empty hop to the IO dispatcher before the download starts
        withContext(Dispatchers.IO) { }

        val path = withContext(Dispatchers.IO) {
            // A null url skips all work and posts success with a null path.
            url?.let { url ->
                val httpUrl = url.toHttpUrlOrNull()!!
                // The last path segment names the file, for example "b.jpg" for a URL ending in
                // /a/b.jpg.
                val fileName = httpUrl.pathSegments.lastOrNull() ?: "file"

                val client = okHttpClient

                val request = Request.Builder().apply {
                    get()
                    url(url)
                }.build()

                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    response.close()
                    // The code is still readable after close, which releases the connection before
                    // the throw.
                    throw IOException("HTTP ${response.code}")
                }
                val source = response.body?.source()

                val file =
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "Brightpath"
                    )

                if (!file.exists()) {
                    file.mkdirs()
                }

                var downloadedFile = File(file, fileName)
                var copy = 1

                // createNewFile returns false if the file already exists; an existing file is kept
                // and the download takes the next free name, such as "b (1).jpg".
                while (!downloadedFile.createNewFile()) {
                    // A name without a dot is its own stem, so "file" gives copies named "file
                    // (1)", "file (2)" and so on, with no extension.
                    val stem = fileName.substringBeforeLast('.')
                    downloadedFile = File(file, "$stem (${copy++})${fileName.removePrefix(stem)}")
                }
                val sink = downloadedFile.sink().buffer()

                // use closes both the response source and the file sink once writeAll finishes. A
                // null body leaves the new file empty.
                source?.use { s ->
                    sink.use { sk ->
                        sk.writeAll(s)
                    }
                }

                downloadedFile.absolutePath
            }
        }

        downloadFile.value = Resource.success(path)
    } catch (t: Throwable) {
        downloadFile.value = Resource.error(t.localizedMessage)
    } finally {
        Timber.d("finally done")
    }
}
