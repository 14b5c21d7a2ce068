/*
 * Gson envelope pairing a success flag with the payload under "data".
 */
package com.privivio.privivio.data.broadcast

import com.google.gson.annotations.SerializedName

data class BroadcastResponse(
    @SerializedName("data")
    val broadcastData: BroadcastData?,
    @SerializedName("success")
    val success: Boolean?
)
