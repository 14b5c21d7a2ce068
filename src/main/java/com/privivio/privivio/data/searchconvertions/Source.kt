/*
 * Gson fills this record by reflection, matching each property to its SerializedName key. The
 * String? properties are the ones allowed to arrive null or absent.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Source(
    @SerializedName("assigneeClass")
    val assigneeClass: Any,
    @SerializedName("assigneeUser")
    val assigneeUser: AssigneeUser,
    @SerializedName("conversationParents")
    val conversationParents: List<ConversationParent>,
    @SerializedName("created")
    val created: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("messages")
    val messages: List<Message>,
    @SerializedName("metadata")
    val metadata: String?,
    @SerializedName("schoolId")
    val schoolId: String,
    @SerializedName("sentiment")
    val sentiment: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("subjectCategory")
    val subjectCategory: String?,
    @SerializedName("subjectTopic")
    val subjectTopic: String?,
    @SerializedName("subjectType")
    val subjectType: String?,
    @SerializedName("updated")
    val updated: String,
    @SerializedName("userId")
    val userId: String
)
