/*
 * Holds the broadcast_id nested under data in a create-broadcast response.
 */
package com.privivio.privivio.data.composeeditbroadcast

import com.google.gson.annotations.SerializedName

data class CreateBroadcastData(
    @SerializedName("broadcast_id")
    val broadcastId: String?
)
