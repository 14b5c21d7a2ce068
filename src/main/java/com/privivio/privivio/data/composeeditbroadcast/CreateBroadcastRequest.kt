/*
 * Carries the JSON body sent to create a broadcast, with @SerializedName mapping each Kotlin
 * property to its snake_case key; attachments and recipients nest Attachment and Recipient
 * objects.
 */
package com.privivio.privivio.data.composeeditbroadcast

import com.google.gson.annotations.SerializedName

/**
 * attachmentUploadVersion defaults to v2 and sendCopyBy to null; under Gson's default settings,
 * null fields are left out of the serialized JSON.
 */
data class CreateBroadcastRequest(
    @SerializedName("allow_text_response")
    val allowTextResponse: Boolean?,
    @SerializedName("attachments")
    val attachments: List<Attachment>?,
    @SerializedName("attachment_upload_version")
    val attachmentUploadVersion: String = "v2",
    @SerializedName("body")
    val body: String?,
    @SerializedName("class_ids")
    val classIds: List<String>?,
    @SerializedName("deadline")
    val deadline: String?,
    @SerializedName("fixed_responses")
    val fixedResponses: String?,
    @SerializedName("has_links")
    val hasLinks: Boolean?,
    @SerializedName("organisation_id")
    val organisationId: String?,
    @SerializedName("recipients")
    val recipients: List<Recipient>?,
    @SerializedName("response_parent_visibility")
    val responseParentVisibility: Boolean?,
    @SerializedName("send_copy_by")
    val sendCopyBy: String? = null,
    @SerializedName("student_filter")
    val studentFilter: String?,
    @SerializedName("subject")
    val subject: String?
)
