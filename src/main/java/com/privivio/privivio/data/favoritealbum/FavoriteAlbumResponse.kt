package com.privivio.privivio.data.favoritealbum

import com.google.gson.annotations.SerializedName

/** Answer of the favourite-album call. */
data class FavoriteAlbumResponse(
    @SerializedName("status")
    val status: String? = null
)
