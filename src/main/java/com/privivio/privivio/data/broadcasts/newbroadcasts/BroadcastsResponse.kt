package com.privivio.privivio.data.broadcasts.newbroadcasts

import com.google.gson.annotations.SerializedName

/*
 *   Broadcast Response for Broadcast Feature
 *   It's a New version of BroadcastResponse
 *   as received from the API
 */
data class BroadcastsResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("success")
    val success: Boolean?
)
