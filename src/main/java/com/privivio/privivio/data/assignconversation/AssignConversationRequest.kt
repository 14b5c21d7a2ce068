/*
 * Pairs a class ID and a user ID under snake_case keys for Gson.
 */
package com.privivio.privivio.data.assignconversation

import com.google.gson.annotations.SerializedName

data class AssignConversationRequest(
    @SerializedName("class_id")
    val classId: String?,
    @SerializedName("user_id")
    val userId: String?
)
