/*
 * Gson response telling whether the album edit succeeded; null if absent.
 */
package com.privivio.privivio.data.editalbumdetail

import com.google.gson.annotations.SerializedName

data class EditAlbumDetailResponse(
    @SerializedName("success")
    val success: Boolean?
)
