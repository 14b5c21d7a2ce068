/*
 * Gson request body for an album edit; the id is fixed, while title and description can be
 * reassigned.
 */
package com.privivio.privivio.data.editalbumdetail

import com.google.gson.annotations.SerializedName

data class EditAlbumDetailRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    var description: String?,
    @SerializedName("title")
    var title: String?
)
