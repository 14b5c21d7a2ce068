/*
 * Compresses the upload's file with Compressor when its media type is 1 and stores the result in
 * compressedFile; any other type returns with the field untouched.
 */
package app.activity.create

import android.content.Context
import id.zelory.compressor.Compressor
import java.io.File
import timber.log.Timber

internal suspend fun compressImage(
    uploadProgressFile: UploadProgressFile,
    context: Context
) {
    // Only media of type 1 is compressed
    if (uploadProgressFile.file?.mediaType != 1) return

    // A null file has already returned above, because its mediaType then reads as null.
    val file = File(uploadProgressFile.file.path)

    val compressedFile = Compressor.compress(context, file)
    uploadProgressFile.compressedFile = compressedFile
    Timber.d("compressedFile = ${uploadProgressFile.compressedFile?.absolutePath}")
}
