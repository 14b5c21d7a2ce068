package com.privivio.privivio.data.conversationstatus

import com.google.gson.annotations.SerializedName

/** Body of POST update_conversation_status: "open" or "closed". */
data class ConversationStatusRequest(
    @SerializedName("status")
    val status: String
)
