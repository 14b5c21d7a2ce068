package com.privivio.privivio.data.unreadconversationcount

import com.google.gson.annotations.SerializedName

data class UnreadConversationCountResponse(
        @SerializedName("unread_count")
        val unreadCount: Int?
)
