/*
 * Holds one broadcast message as Gson reads it from JSON, with each property bound to its JSON key
 * by @SerializedName. Alongside the message text and delivery switches, it carries server-computed
 * counts and percentages, timestamps kept as plain strings, a list of FixedResponse entries and
 * the sender's UserInfo.
 */
package com.privivio.privivio.data.broadcasts

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.userinfo.UserInfo

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null, and callers
 * must check before use. Only deadline and userInfo are var, so they can be replaced after
 * parsing. Since this is a data class, equals, hashCode and copy cover those two as well, so
 * changing them alters the object's hash. userInfo is read from the key spelled exactly
 * "UserInfo", not from a snake_case key like the others.
 */
data class Broadcast(
        @SerializedName("allow_text_response")
        val allowTextResponse: Boolean?,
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
        var deadline: String?,
        @SerializedName("deleted_at")
        val deletedAt: String?,
        @SerializedName("deleted_by")
        val deletedBy: String?,
        @SerializedName("delivery_count")
        val deliveryCount: Int?,
        @SerializedName("email_enabled")
        val emailEnabled: Boolean?,
        @SerializedName("failed_count")
        val failedCount: Int?,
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
        @SerializedName("responded_percent")
        val respondedPercent: Double?,
        @SerializedName("response_count")
        val responseCount: Int?,
        @SerializedName("response_parent_visibility")
        val responseParentVisibility: Boolean?,
        @SerializedName("school_id")
        val schoolId: String?,
        @SerializedName("sms_enabled")
        val smsEnabled: Boolean?,
        @SerializedName("subject")
        val subject: String?,
        @SerializedName("success_count")
        val successCount: Int?,
        @SerializedName("updated")
        val updated: String?,
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("UserInfo")
        var userInfo: UserInfo?,
        @SerializedName("viewable_recipients_count")
        val viewableRecipientsCount: Int?,
        @SerializedName("viewable_responses_count")
        val viewableResponsesCount: Int?
)
