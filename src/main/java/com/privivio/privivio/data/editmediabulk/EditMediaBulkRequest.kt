/*
 * Gson request body that edits one media entry, built either field by field or from an album
 * Media.
 */
package com.privivio.privivio.data.editmediabulk

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.album.Media

data class EditMediaBulkRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("content_date")
    val contentDate: String?,
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("media_date")
    val mediaDate: String?,
    @SerializedName("learning_areas")
    val elnoLor: List<String>?,
    @SerializedName("tagged")
    val tagged: List<Tagged>?
) {
    /**
     * Copies fields unchanged, sends elnoLor as learning_areas, and turns each album tag into this
     * package's Tagged; null tags stay null rather than becoming an empty list.
     */
    constructor(media: Media): this(
        id = media.id,
        contentDate = media.contentDate,
        caption = media.caption,
        mediaDate = media.mediaDate,
        elnoLor = media.elnoLor,
        tagged = media.tags?.map { Tagged(it) }
    )
}
