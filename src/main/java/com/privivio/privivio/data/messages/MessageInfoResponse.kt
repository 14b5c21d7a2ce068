/*
 * Reply envelope pairing a success flag with one Data payload.
 */
package com.privivio.privivio.data.messages

import com.google.gson.annotations.SerializedName

data class MessageInfoResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: Data
)
