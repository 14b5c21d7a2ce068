package com.privivio.privivio.data.media

import com.google.gson.annotations.SerializedName

/**
 * The author of a timeline media post: name and photo shown on the timeline card.
 */
data class User(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("photo")
    val photo: String? = null
)
