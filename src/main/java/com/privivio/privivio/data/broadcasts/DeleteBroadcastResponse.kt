package com.privivio.privivio.data.broadcasts

import com.google.gson.annotations.SerializedName

/**
 *  Delete Broadcast Response for Broadcasts
 *  as received from the API
 */
data class DeleteBroadcastResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String?
)
