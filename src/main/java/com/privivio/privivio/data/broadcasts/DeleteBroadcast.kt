package com.privivio.privivio.data.broadcasts

import com.google.gson.annotations.SerializedName

/**
 *  Delete Broadcast Response for Broadcasts
 *  as received from the Delete Function
 */
data class DeleteBroadcast(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String?
)
