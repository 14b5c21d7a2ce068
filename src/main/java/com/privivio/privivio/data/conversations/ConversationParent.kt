/*
 * Links a user to a conversation as a parent, with timestamps kept as raw strings and the user's
 * profile attached.
 */
package com.privivio.privivio.data.conversations

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.userinfo.UserInfo

/**
 * refParentId is read as a Long here, while FirstMessage reads the same key as a String.
 */
data class ConversationParent(
    @SerializedName("conversation_id")
    val conversationId: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("ref_parent_id")
    val refParentId: Long?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("UserInfo")
    var userInfo: UserInfo?
)
