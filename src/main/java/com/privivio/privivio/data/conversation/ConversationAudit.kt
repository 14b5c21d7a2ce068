/*
 * Holds one audit entry for a conversation, parsed from JSON by Gson, with each property bound to
 * a snake_case key through @SerializedName.
 */
package com.privivio.privivio.data.conversation

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.database.classroom.ClassroomEntity
import com.privivio.privivio.data.userinfo.UserInfo

/**
 * Every property is nullable, so a key missing from the JSON leaves null. assigneeRefParentId is
 * the only numeric reference. The user-info and classroom properties are var, so they can be
 * replaced after parsing.
 */
data class ConversationAudit(
    @SerializedName("action") val action: String?,
    @SerializedName("assignee_class_id") val assigneeClassId: String?,
    @SerializedName("assignee_id") val assigneeId: String?,
    @SerializedName("assignee_ref_parent_id") val assigneeRefParentId: Int?,
    @SerializedName("assignee_student_id") val assigneeStudentId: String?,
    @SerializedName("conversation_id") val conversationId: String?,
    @SerializedName("created") val created: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("updated") val updated: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("user_info") var userInfo: UserInfo?,
    @SerializedName("assignee_user_info") var assigneeUserInfo: UserInfo?,
    @SerializedName("assignee_student_user_info") var assigneeStudentUserInfo: UserInfo?,
    @SerializedName("classroom") var classroom: ClassroomEntity?
)
