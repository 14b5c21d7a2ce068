/*
 * Gson model of a broadcast attachment, with checks that compare its type string against lowercase
 * MediaTypeEnum names to tell documents, notes, photos and videos apart.
 */
package com.privivio.privivio.data.broadcast

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.album.MediaTypeEnum

data class MessageAttachment(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("order")
    val order: String?,

    @SerializedName("original_source")
    val originalSource: String?,

    @SerializedName("source")
    val source: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("thumbnail_high")
    val thumbnailHigh: String?,
    @SerializedName("type")
    val type: String?
) {
    /**
     * Each check is an exact, case-sensitive string compare, so a null, uppercase or unknown type
     * makes all four return false.
     */
    fun isDocument() = type == DOCUMENT
    fun isNote() = type == NOTE
    fun isPhoto() = type == PHOTO
    fun isVideo() = type == VIDEO

    /**
     * The names are computed once when the companion is initialised, so the checks do not rebuild
     * them on every call.
     */
    companion object {
        // Locale-independent lowercase of the media type names, as sent by the server
        private val DOCUMENT = MediaTypeEnum.DOCUMENT.name.lowercase()
        private val NOTE = MediaTypeEnum.NOTE.name.lowercase()
        private val PHOTO = MediaTypeEnum.PHOTO.name.lowercase()
        private val VIDEO = MediaTypeEnum.VIDEO.name.lowercase()
    }

}
