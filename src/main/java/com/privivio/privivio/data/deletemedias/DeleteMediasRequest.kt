/*
 * Gson request body that lists the media ids under the media_ids key.
 */
package com.privivio.privivio.data.deletemedias

import com.google.gson.annotations.SerializedName

data class DeleteMediasRequest(
    @SerializedName("media_ids")
    val mediaIds: List<String>?
)
