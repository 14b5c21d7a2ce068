/*
 * Gson model of one message record: each JSON key is bound to a nullable String field by
 * @field:SerializedName, so a key absent from the payload leaves that field null.
 */
package com.privivio.privivio.data.conversations

import com.google.gson.annotations.SerializedName

/**
 * deletedAt is the only var here, so a parsed instance can be marked deleted in place while every
 * other field stays fixed.
 */
data class LastMessage(

	@field:SerializedName("body")
	val body: String?,

	@field:SerializedName("conversation_id")
	val conversationId: String?,

	@field:SerializedName("created")
	val created: String?,

	@field:SerializedName("deleted_at")
	var deletedAt: String?,

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("last_edited_at")
	val lastEditedAt: String?,

	@field:SerializedName("message_type")
	val messageType: String?,

	@field:SerializedName("metadata")
	val metadata: String?,

	@field:SerializedName("ref_parent_id")
	val refParentId: String?,

	@field:SerializedName("updated")
	val updated: String?,

	@field:SerializedName("user_id")
	val userId: String?
)
