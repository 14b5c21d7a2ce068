/*
 * Gson body pairing an album_id with a list of media_ids; both nullable.
 */
package com.privivio.privivio.data.transfermedia

import com.google.gson.annotations.SerializedName

data class TransferMediaRequest(
    @SerializedName("album_id") val albumId: String?,
    @SerializedName("media_ids") val mediaIds: List<String?>?
)
