/*
 * Wraps the create-broadcast reply: a success flag plus the data object that holds the broadcast
 * id.
 */
package com.privivio.privivio.data.composeeditbroadcast

import com.google.gson.annotations.SerializedName

data class CreateBroadcastResponse(
    @SerializedName("data")
    val createBroadcastData: CreateBroadcastData?,
    @SerializedName("success")
    val success: Boolean?
)
