/*
 * Gathers a conversation with its audit trail, parent links, messages and last message into one
 * Gson-parsed record whose JSON keys are capitalized.
 */
package com.privivio.privivio.data.conversation

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.conversations.Conversation
import com.privivio.privivio.data.userinfo.UserInfo

/**
 * Children is the only non-nullable and reassignable property; every other property is a nullable
 * val.
 */
data class ConversationData(
    @SerializedName("Conversation") val conversation: Conversation?,
    @SerializedName("ConversationAudit") val conversationAudit: List<ConversationAudit>?,
    @SerializedName("ConversationParent") val conversationParent: List<ConversationParent>?,
    @SerializedName("LastMessage") val lastMessage: String?,
    @SerializedName("Message") val message: List<Message>?,
    @SerializedName("Children") var children: List<UserInfo>
)
