/*
 * Maps one media item from JSON through Gson's SerializedName keys. Every property is nullable and
 * defaults to null, so keys missing from the payload stay null. Sizes, counts and ids arrive as
 * strings, and the Any? fields keep whatever JSON type Gson produces.
 */
package com.privivio.privivio.data.media

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("original_width")
    val originalWidth: Any? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("video_payload")
    val videoPayload: String? = null,
    @SerializedName("like_count")
    val likeCount: String? = null,
    @SerializedName("album")
    val album: String? = null,
    @SerializedName("class_id")
    val classId: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("video")
    val video: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("original_source")
    val originalSource: Any? = null,
    @SerializedName("learning_areas")
    val elnoLor: List<Any?>? = null,
    @SerializedName("media_date")
    val mediaDate: String? = null,
    @SerializedName("tagged")
    val tagged: List<Any?>? = null,
    @SerializedName("width")
    val width: String? = null,
    @SerializedName("album_id")
    val albumId: String? = null,
    @SerializedName("original_height")
    val originalHeight: Any? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("height")
    val height: String? = null,
    @SerializedName("status")
    val status: String? = null
) {

    /**
     * Exact, case-sensitive match on the type string, so a null, blank or differently cased type
     * gives false.
     */
    fun isNote(): Boolean {
        return (type == "note")
    }
}
