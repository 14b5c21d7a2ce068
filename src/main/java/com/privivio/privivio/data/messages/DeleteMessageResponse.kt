package com.privivio.privivio.data.messages

import com.google.gson.annotations.SerializedName

/** Answer of GET delete_message/{messageId}. */
data class DeleteMessageResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String?
)
