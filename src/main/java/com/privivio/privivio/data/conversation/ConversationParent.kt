/*
 * Links a parent user to a conversation, carrying the parent's user info, the students tied to
 * that link and info on their children.
 */
package com.privivio.privivio.data.conversation

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.userinfo.UserInfo

/**
 * Keys mix snake_case and capitalized names. refParentId is numeric while the other identifiers
 * are strings, and both info properties are var.
 */
data class ConversationParent(
    @SerializedName("conversation_id") val conversationId: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("ref_parent_id") val refParentId: Int?,
    @SerializedName("updated") val updated: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("ConversationParentStudent") val conversationParentStudent: List<ConversationParentStudent>?,
    @SerializedName("id") val id: String?,
    @SerializedName("UserInfo") var userInfo: UserInfo?,
    @SerializedName("ChildrenInfo") var childrenInfo: List<UserInfo>?
)
