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

suspend fun DownloadViewModel.download(url: String?) {
    try {
        downloadFile.value = Resource.loading()

        // Empty hop to the IO dispatcher before the download starts
        withContext(Dispatchers.IO) { }

        val path = withContext(Dispatchers.IO) {
            // A null url gives a null path, still posted as success.
            url?.let { url ->
                val httpUrl = url.toHttpUrlOrNull()!!
                // The file name is the last path segment, e.g. ".../a/b.jpg" gives "b.jpg".
                val fileName = httpUrl.pathSegments.lastOrNull() ?: "file"

                val client = okHttpClient

                val request = Request.Builder().apply {
                    get()
                    url(url)
                }.build()

                val source = client.newCall(request).execute().body?.source()

                val file =
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "Brightpath"
                    )

                if (!file.exists()) {
                    file.mkdirs()
                }

                val downloadedFile = File(file, fileName)

                // createNewFile returns false if the file already exists; nothing is then written
                // and the existing file's path is returned.
                if (downloadedFile.createNewFile()) {
                    val sink = downloadedFile.sink().buffer()

                    source?.use { s ->
                        sink.use { sk ->
                            sk.writeAll(s)
                        }
                    }
                }

                downloadedFile.absolutePath
            }
        }

        downloadFile.value = Resource.success(path)
    } catch (t: Throwable) {
        // Any failure, including IO errors, is posted with its localized message.
        downloadFile.value = Resource.error(t.localizedMessage)
    } finally {
        Timber.d("finally done")
    }
}
