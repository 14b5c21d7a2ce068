/*
 * Builds the JSON body sent when replying to a conversation.
 */
package com.privivio.privivio.data.replyconversation

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.composeeditbroadcast.Attachment

/**
 * Only body must be given: attachments default to empty, the upload version to "v2", and
 * messageType to null.
 */
data class ReplyConversationRequest(
    @SerializedName("attachments")
    val attachments: List<Attachment> = listOf(),
    @SerializedName("attachment_upload_version")
    val attachmentUploadVersion: String = "v2",
    @SerializedName("body")
    val body: String?,
    @SerializedName("message_type")
    val messageType: String? = null
)
