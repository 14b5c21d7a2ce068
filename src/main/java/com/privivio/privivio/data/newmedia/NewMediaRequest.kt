/*
 * Builds the Gson-mapped upload fields for one compose Media, formatting dates through
 * DateFormatting.formatBackendDateTime and converting its classrooms into newmedia Classroom
 * objects. Two flags choose whether mediaDate and contentDate come from the media's original date
 * rather than its date and content date.
 */
package com.privivio.privivio.data.newmedia

import app.common.DateFormatting
import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.compose.Media
import java.util.Locale

data class NewMediaRequest(
    @SerializedName("key") val key: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("media_date") val mediaDate: String? = null,
    @SerializedName("content_date") val contentDate: String? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("classes") val classrooms: List<Classroom>? = null,
    @SerializedName("learning_areas") val elnoLor: List<String>? = null,
    @SerializedName("bucket") val bucket: String? = null,
) {
    /**
     * Type is lowercased with Locale.ROOT so the text does not depend on device locale; width and
     * height are fixed at 100, a null caption or bucket becomes an empty string, and learning
     * areas without an id are dropped.
     */
    constructor(
        media: Media,
        useOriginalMediaDate: Boolean,
        useOriginalContentDate: Boolean,
    ) : this(
        key = media.key,
        type = media.type.toString().lowercase(Locale.ROOT),
        width = 100,
        height = 100,
        mediaDate = if (useOriginalMediaDate) {
            // When the flag is set but originalDate is null, mediaDate stays null rather than
            // falling back to media.date.
            media.originalDate?.let { DateFormatting.formatBackendDateTime(it) }
        } else {
            DateFormatting.formatBackendDateTime(media.date)
        },
        contentDate = if (useOriginalContentDate) {
            media.originalDate?.let { DateFormatting.formatBackendDateTime(it) }
        } else {
            // A null content date likewise leaves contentDate null.
            media.contentDate?.let { DateFormatting.formatBackendDateTime(it) }
        },
        caption = media.caption ?: "",
        classrooms = media.classrooms.map { Classroom(it) },
        elnoLor = media.elnoLor.mapNotNull { it.id },
        bucket = media.bucket ?: "",
    )
}
