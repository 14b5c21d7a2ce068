/*
 * Maps the JSON media array to medias, alongside a nullable hasMore flag.
 */
package com.privivio.privivio.data.album

import com.google.gson.annotations.SerializedName

data class Album(
    @SerializedName("media")
    val medias: List<Media>?,
    @SerializedName("hasMore")
    val hasMore: Boolean?
)
