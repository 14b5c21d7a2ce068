/*
 * Wraps the reply result, with a success flag and the data payload.
 */
package com.privivio.privivio.data.replyconversation

import com.google.gson.annotations.SerializedName

/**
 * Either field may come back null.
 */
data class ReplyConversationResponse(
    @SerializedName("data")
    val replyConversationData: ReplyConversationData?,
    @SerializedName("success")
    val success: Boolean?
)
