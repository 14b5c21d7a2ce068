/*
 * Holds one broadcast message record as Gson builds it from JSON, with its text, delivery
 * settings, per-channel failure counts, open and response statistics, preset reply options and
 * recipients. Each annotation ties a property to its JSON key, matched exactly, so the capitalised
 * "MessageAttachment" key must keep that case.
 */
package com.privivio.privivio.data.broadcasts.newbroadcasts

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the payload ends up as null, and readers must
 * null-check each field. Timestamps such as created and deadline stay raw strings. Fields typed
 * Any, including deletedAt, deletedBy and the attachment list entries, take whatever shape Gson
 * picks for untyped JSON, for example a map for an object or a Double for a number.
 */
data class Data(
    @SerializedName("allow_text_response")
    val allowTextResponse: Boolean?,
    @SerializedName("app_fails_count")
    val appFailsCount: Int?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("children_count")
    val childrenCount: Int?,
    @SerializedName("children_responded_count")
    val childrenRespondedCount: Int?,
    @SerializedName("class_count")
    val classCount: Int?,
    @SerializedName("clicked_count")
    val clickedCount: Int?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("deadline")
    val deadline: String?,
    @SerializedName("deleted_at")
    val deletedAt: Any?,
    @SerializedName("deleted_by")
    val deletedBy: Any?,
    @SerializedName("email_enabled")
    val emailEnabled: Boolean?,
    @SerializedName("email_fails_count")
    val emailFailsCount: Int?,
    @SerializedName("failed_count")
    val failedCount: Int?,
    @SerializedName("fixed_responses")
    val fixedResponses: List<FixedResponse>?,
    @SerializedName("has_links")
    val hasLinks: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("MessageAttachment")
    val messageAttachment: List<Any>?,
    @SerializedName("opened_count")
    val openedCount: Int?,
    @SerializedName("opened_percent")
    val openedPercent: Double?,
    @SerializedName("recipients_count")
    val recipientsCount: Int?,
    @SerializedName("recipients_payload")
    val recipientsPayload: String?,
    @SerializedName("responded_percent")
    val respondedPercent: Int?,
    @SerializedName("response_count")
    val responseCount: Int?,
    @SerializedName("response_parent_visibility")
    val responseParentVisibility: Boolean?,
    @SerializedName("school_id")
    val schoolId: Int?,
    @SerializedName("sent_classes")
    val sentClasses: List<Int>?,
    @SerializedName("sms_enabled")
    val smsEnabled: Boolean?,
    @SerializedName("sms_fails_count")
    val smsFailsCount: Int?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("success_count")
    val successCount: Int?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("user_id")
    val userId: String?
)
