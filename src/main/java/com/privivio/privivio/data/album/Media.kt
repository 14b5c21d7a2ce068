/*
 * Gson maps each album media item from JSON keys onto the nullable fields of Media, and
 * toCommonMedia turns it into a CommonMedia by checking the media type. The type checks compare
 * the raw type string with a lowercased MediaTypeEnum name, so the match is exact and
 * case-sensitive. The note, photo and video checks are tried in that order, and the first match
 * decides which fields fill the URLs and text.
 */
package com.privivio.privivio.data.album

import app.data.CommonMedia
import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.albums.ParentLike
import java.util.Locale

data class Media(
    @SerializedName("id")
    val id: String?,
    @SerializedName("album_id")
    val albumId: String?,
    @SerializedName("album")
    val album: String?,
    @SerializedName("class_id")
    val classId: String?,
    var className: String? = null,
    @SerializedName("media_date")
    var mediaDate: String?,
    @SerializedName("content_date")
    var contentDate: String?,
    @SerializedName("caption")
    var caption: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("original_source")
    val originalSource: String?,
    @SerializedName("width")
    val width: String?,
    @SerializedName("height")
    val height: String?,
    @SerializedName("original_width")
    val originalWidth: String?,
    @SerializedName("original_height")
    val originalHeight: String?,
    @SerializedName("video_payload")
    val videoPayload: String?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tagged")
    var tags: List<Tagged>?,
    @SerializedName("learning_areas")
    var elnoLor: List<String>?,
    @SerializedName("is_favorite")
    var isFavorite: Boolean?,
    @SerializedName("is_liked")
    val isLiked: Boolean?,
    @SerializedName("like_count")
    val likeCount: String?,
    @SerializedName("like_list")
    val likeList: List<ParentLike>?
) {
    /**
     * NOTE.name is "NOTE" and lowercases to "note", so a type of "Note" or null fails this check
     * and the other checks too.
     */
    fun isNote() = type == MediaTypeEnum.NOTE.name.lowercase(Locale.getDefault())

    fun isPhoto() = type == MediaTypeEnum.PHOTO.name.lowercase(Locale.getDefault())

    fun isVideo() = type == MediaTypeEnum.VIDEO.name.lowercase(Locale.ROOT)
}

/**
 * A null type or one matching none of the checks falls to the else branch, which drops every URL
 * and the caption and reports the lowercased UNKNOWN name as the media type.
 */
fun Media.toCommonMedia() =
    when {
        // Notes have no file to fetch, so the caption travels as the text.
        isNote() -> {
            CommonMedia(
                downloadUrl = null,
                thumbnailUrl = null,
                text = caption,
                mediaType = type
            )
        }
        isPhoto() -> {
            CommonMedia(
                downloadUrl = source,
                thumbnailUrl = thumbnail,
                text = null,
                mediaType = type
            )
        }
        // For videos the download comes from originalSource and the thumbnail URL comes from the
        // video field, not from thumbnail.
        isVideo() -> {
            CommonMedia(
                downloadUrl = originalSource,
                thumbnailUrl = video,
                text = null,
                mediaType = type
            )
        }
        else -> {
            CommonMedia(
                downloadUrl = null,
                thumbnailUrl = null,
                text = null,
                mediaType = MediaTypeEnum.UNKNOWN.name.lowercase(Locale.getDefault())
            )
        }
    }
