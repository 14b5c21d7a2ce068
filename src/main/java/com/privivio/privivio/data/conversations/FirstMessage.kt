/*
 * Holds one message's fields as they arrive in JSON, every one a nullable string.
 */
package com.privivio.privivio.data.conversations

import com.google.gson.annotations.SerializedName

/**
 * Timestamps, ids and metadata are kept as raw text with no conversion here, and deletedAt or
 * lastEditedAt stays null when its key is missing.
 */
data class FirstMessage(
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
