/*
 * Top-level conversations reply: entries under the "data" key plus a success flag, either possibly
 * absent.
 */
package com.privivio.privivio.data.conversations

import com.google.gson.annotations.SerializedName

data class ConversationsResponse(
    @SerializedName("data")
    val conversationData: List<ConversationDatum>?,
    @SerializedName("success")
    val success: Boolean?
)
