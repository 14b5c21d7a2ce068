/*
 * Gson model of one tutorial entry; only thumbnail is nullable, and toCommonMedia turns its url
 * into a video media item.
 */
package com.privivio.privivio.data.tutorialvideos

import com.google.gson.annotations.SerializedName

data class TutorialItem(
    @SerializedName("app") val app: String,
    @SerializedName("description") val description: String,
    @SerializedName("id") val id: String,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String
)
