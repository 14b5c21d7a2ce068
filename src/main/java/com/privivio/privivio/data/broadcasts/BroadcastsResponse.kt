package com.privivio.privivio.data.broadcasts

import com.google.gson.annotations.SerializedName

/**
 *  Broadcast Response for Broadcast Feature
 *  as received from the API
 */
data class BroadcastsResponse(
    @SerializedName("data")
    val broadcastData: List<Broadcast>?,
    @SerializedName("success")
    val success: Boolean?
)
