/*
 * Wraps the media list together with a hasMore flag, both nullable.
 */
package com.privivio.privivio.data.media

import com.google.gson.annotations.SerializedName

data class MediaGrouped(
    @SerializedName("hasMore")
    val hasMore: Boolean? = null,
    @SerializedName("media")
    val medias: List<Media>? = null
)
