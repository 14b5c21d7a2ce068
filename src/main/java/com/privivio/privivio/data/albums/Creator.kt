package com.privivio.privivio.data.albums

import com.google.gson.annotations.SerializedName

/** The staff member who made an album. */
data class Creator(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("photo")
    val photo: String? = null
)
