/*
 * Holds one broadcast record with its text, delivery channels, recipient counts and response
 * figures, as read from or written to JSON with Gson. Each property is bound to a snake_case key
 * through @SerializedName. Renaming a Kotlin property leaves that binding unchanged, while editing
 * an annotation string changes which JSON key the property reads and writes.
 */
package com.privivio.privivio.data.broadcast

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent from the JSON leaves its property null, and
 * callers must null-check the counts, flags and percentages before using them. The percent values
 * are Doubles kept exactly as received and are not computed from the counts here. Only deadline is
 * a var, so only it can be reassigned after parsing; any other value changes only through copy().
 * Because this is a data class, equals and hashCode compare every property, including the
 * fixedResponses list.
 */
data class Broadcast(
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
    @SerializedName("clicked_percent")
    val clickedPercent: Double?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("deadline")
    var deadline: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("deleted_by")
    val deletedBy: String?,
    @SerializedName("delivery_count")
    val deliveryCount: Int?,
    @SerializedName("email_enabled")
    val emailEnabled: Boolean?,
    @SerializedName("email_fails_count")
    val emailFailsCount: Int?,
    @SerializedName("failed_count")
    val failedCount: Int?,
    @SerializedName("failed_percent")
    val failedPercent: Double?,
    @SerializedName("fixed_responses")
    val fixedResponses: List<FixedResponse>?,
    @SerializedName("has_links")
    val hasLinks: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("opened_count")
    val openedCount: Int?,
    @SerializedName("opened_percent")
    val openedPercent: Double?,
    @SerializedName("recipients_count")
    val recipientsCount: Int?,
    @SerializedName("responded_percent")
    val respondedPercent: Double?,
    @SerializedName("response_count")
    val responseCount: Int?,
    @SerializedName("response_parent_visibility")
    val responseParentVisibility: Boolean?,
    @SerializedName("school_id")
    val schoolId: Int?,
    @SerializedName("sms_enabled")
    val smsEnabled: Boolean?,
    @SerializedName("sms_fails_count")
    val smsFailsCount: Int?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("success_count")
    val successCount: Int?,
    @SerializedName("success_percent")
    val successPercent: Double?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("viewable_recipients_count")
    val viewableRecipientsCount: Int?,
    @SerializedName("viewable_responses_count")
    val viewableResponsesCount: Int?
)
