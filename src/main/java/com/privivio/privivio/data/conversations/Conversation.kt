/*
 * Models one conversation record that Gson reads from or writes to JSON, with each @SerializedName
 * binding a snake_case key to its property. Every field is nullable, so a key missing from the
 * payload leaves that property null instead of failing the parse. Two user-info types from the
 * userinfo package are attached, one bound to the user_info key.
 */
package com.privivio.privivio.data.conversations

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.userinfo.UserInfo
import com.privivio.privivio.data.userinfo.UserInfoV2

data class Conversation(
    @SerializedName("assignee_class_id")
    val assigneeClassId: String?,
    @SerializedName("assignee_user_id")
    val assigneeUserId: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("created_type")
    val createdType: String?,
    @SerializedName("email_enabled")
    val emailEnabled: Boolean?,
    @SerializedName("first_message_id")
    val firstMessageId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("last_message_id")
    val lastMessageId: String?,
    @SerializedName("last_parent_message_id")
    val lastParentMessageId: String?,
    @SerializedName("last_staff_message_id")
    val lastStaffMessageId: String?,
    @SerializedName("metadata")
    var metadata: String?,
    @SerializedName("school_id")
    val schoolId: String?,
    @SerializedName("sentiment")
    val sentiment: String?,
    @SerializedName("sms_enabled")
    val smsEnabled: Boolean?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("subject_category")
    val subjectCategory: String?,
    @SerializedName("subject_topic")
    val subjectTopic: String?,
    @SerializedName("subject_type")
    val subjectType: String?,
    @SerializedName("unread_count")
    var unreadCount: Int?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("user_info")
    var userInfo: UserInfo?,
    var userInfoV2: UserInfoV2?
)
