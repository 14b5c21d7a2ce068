/*
 * Ties a student user to a conversation-parent record through that record's id.
 */
package com.privivio.privivio.data.conversation

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other conversation types, every property here is a non-nullable String.
 */
data class ConversationParentStudent(
    @SerializedName("conversation_parent_id") val conversationParentId: String,
    @SerializedName("created") val created: String,
    @SerializedName("updated") val updated: String,
    @SerializedName("user_id") val userId: String
)
