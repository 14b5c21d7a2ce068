/*
 * Gson model of one conversation entry from the server: the conversation, its parents, first and
 * latest messages, and user records, each read from the JSON key in its annotation.
 */
package com.privivio.privivio.data.conversations

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.userinfo.UserInfo

/**
 * Only userInfo and children are var, so they can be replaced after parsing.
 */
data class ConversationDatum(
    @SerializedName("Conversation")
    val conversation: Conversation?,
    @SerializedName("ConversationParent")
    val conversationParent: List<ConversationParent>?,
    @SerializedName("FirstMessage")
    val firstMessage: FirstMessage?,
    @SerializedName("LastMessage")
    val lastMessage: LastMessage?,
    @SerializedName("LastParentMessage")
    val lastParentMessage: LastParentMessage?,
    @SerializedName("LastStaffMessage")
    val lastStaffMessage: LastStaffMessage?,
    @SerializedName("UserInfo")
    var userInfo: UserInfo?,
    @SerializedName("Children")
    var children: List<UserInfo>
)
