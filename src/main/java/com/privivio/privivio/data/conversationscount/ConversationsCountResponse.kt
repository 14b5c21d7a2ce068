package com.privivio.privivio.data.conversationscount

import com.google.gson.annotations.SerializedName

/** Answer of GET messages/school/get_conversation_count/{schoolId}. */
data class ConversationsCountResponse(
    @SerializedName("success")
    val success: Boolean?
)
