/*
 * Gson maps the response's data and success keys onto this wrapper; both can be null.
 */
package com.privivio.privivio.data.conversation

import com.google.gson.annotations.SerializedName

data class ConversationResponse(
    @SerializedName("data") val conversationData: ConversationData?,
    @SerializedName("success") val success: Boolean?
)
