/*
 * Models one broadcast attachment as JSON fields named for Gson, and can be built from a Media
 * plus its position in the list.
 */
package com.privivio.privivio.data.composeeditbroadcast

import b.v.b.c.c
import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.compose.Media
import java.io.File
import java.util.Locale

data class Attachment(
    @SerializedName("bucket")
    val bucket: String? = null,
    @SerializedName("extension")
    val extension: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("temp_path")
    val tempPath: String?,
    @SerializedName("type")
    val type: String?,
    val file: File?
) {
    /**
     * tempPath comes from media.key, and type is the enum name lowercased with Locale.US so it
     * does not vary with the device locale; a missing file gives c.a an empty string.
     */
    constructor(media: Media, order: Int) : this(
        bucket = media.bucket,
        extension = media.file?.extension,
        name = c.a(media.file?.name.orEmpty()),
        order = order,
        tempPath = media.key,
        type = media.type.name.lowercase(Locale.US),
        file = media.file
    )
}
