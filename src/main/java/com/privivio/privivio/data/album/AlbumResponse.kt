/*
 * Response envelope: a nullable success flag plus the Album carried under the data key.
 */
package com.privivio.privivio.data.album

import com.google.gson.annotations.SerializedName

data class AlbumResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val album: Album?
)
