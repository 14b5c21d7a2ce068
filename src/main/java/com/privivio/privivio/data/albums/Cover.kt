package com.privivio.privivio.data.albums

import com.google.gson.annotations.SerializedName

/** The cover image of an album. */
data class Cover(
    @SerializedName("thumbnail")
    val thumbnail: String? = null
)
