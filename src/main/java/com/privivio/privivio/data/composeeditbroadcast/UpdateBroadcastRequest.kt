/*
 * Gson request body for updating a broadcast: edited text fields, new attachments and the IDs of
 * attachments to delete.
 */
package com.privivio.privivio.data.composeeditbroadcast

import com.google.gson.annotations.SerializedName

/**
 * attachmentUploadVersion defaults to "v2", so callers that omit it still send that key.
 */
data class UpdateBroadcastRequest(

    @SerializedName("attachments")
    val attachments: List<Attachment?>?,

    @SerializedName("body")
    val body: String?,

    @SerializedName("deadline")
    val deadline: String?,

    @SerializedName("fixed_responses")
    val fixedResponses: String?,

    @SerializedName("deleted_attachment_ids")
    val deletedAttachmentIds: List<String?>?,

    @SerializedName("attachment_upload_version")
    val attachmentUploadVersion: String = "v2"
)
