/*
 * Gson model of a message record whose eleven JSON keys, from body to user_id, map onto nullable
 * String fields, so the same payload shape fits LastMessage and LastParentMessage.
 */
package com.privivio.privivio.data.conversations

import com.google.gson.annotations.SerializedName

/**
 * All fields are val, and timestamps such as created and updated stay raw strings, so any date
 * parsing must happen wherever they are read.
 */
data class LastStaffMessage(

	@field:SerializedName("body")
	val body: String?,

	@field:SerializedName("conversation_id")
	val conversationId: String?,

	@field:SerializedName("created")
	val created: String?,

	@field:SerializedName("deleted_at")
	val deletedAt: String?,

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
