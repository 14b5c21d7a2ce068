/*
 * One classroom in the albums reply; loadAlbums treats a null albums list as empty.
 */
package com.privivio.privivio.data.albums

import com.google.gson.annotations.SerializedName

data class Classroom(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("albums")
        val albums: List<Album>?
)
