/*
 * Holds one chat message as read from JSON, with Gson mapping each snake_case key to a camelCase
 * property through @SerializedName.
 */
package com.privivio.privivio.data.replyconversation

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so a key absent from the JSON leaves its property null, and
 * ids and timestamps stay as raw text with no parsing.
 */
data class Message(
    @SerializedName("body")
    val body: String?,
    @SerializedName("conversation_id")
    val conversationId: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("last_edited_at")
    val lastEditedAt: String?,
    @SerializedName("message_type")
    val messageType: String?,
    @SerializedName("metadata")
    val metadata: String?,
    @SerializedName("ref_parent_id")
    val refParentId: String?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("user_id")
    val userId: String?
)
