/*
 * Per-album media counts parsed by Gson; each count arrives as a nullable string, not a number.
 */
package com.privivio.privivio.data.albums

import com.google.gson.annotations.SerializedName

data class Count(
        @SerializedName("photos")
        val photos: String?,
        @SerializedName("videos")
        val videos: String?,
        @SerializedName("notes")
        val notes: String?
)
