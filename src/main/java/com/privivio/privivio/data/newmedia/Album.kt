/*
 * Reduces an albums-package Album to a Gson-mapped object holding only its id.
 */
package com.privivio.privivio.data.newmedia

import com.google.gson.annotations.SerializedName

data class Album(
    @SerializedName("id") val id: String? = null,
) {
    constructor(album: com.privivio.privivio.data.albums.Album) : this(
        id = album.id,
    )
}
