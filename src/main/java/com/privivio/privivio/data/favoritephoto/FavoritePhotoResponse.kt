package com.privivio.privivio.data.favoritephoto

import com.google.gson.annotations.SerializedName

/** Answer of the favourite-photo call. */
data class FavoritePhotoResponse(
    @SerializedName("status")
    val status: String? = null
)
