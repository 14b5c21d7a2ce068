/*
 * Holds the request body Gson sends to start a conversation, including its attachments and its
 * recipients as Parent entries.
 */
package com.privivio.privivio.data.ixnomex

import com.google.gson.annotations.SerializedName

/**
 * attachmentUploadVersion is "v2" unless the caller passes another value, and every other field
 * may be null.
 */
data class CreateConversationRequest(
  @SerializedName("attachments")
  val attachments: List<Attachment>?,
  @SerializedName("attachment_upload_version")
  val attachmentUploadVersion: String = "v2",
  @SerializedName("body")
  val body: String?,
  @SerializedName("organisation_id")
  val organisationId: String?,
  @SerializedName("parents")
  val parents: List<Parent>?,
  @SerializedName("send_copy_by")
  val sendCopyBy: String?,
  @SerializedName("subject")
  val subject: String?
)
