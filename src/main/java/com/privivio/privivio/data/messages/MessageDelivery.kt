/*
 * Holds one delivery record as Gson reads it from JSON, where each property is bound to its wire
 * key by @SerializedName. Renaming a Kotlin property is therefore harmless, but changing a key
 * string breaks the mapping. The per-channel app, SMS and email details arrive as plain strings,
 * while viewed and created are read as nullable LocalDateTime values.
 */
package com.privivio.privivio.data.messages

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

data class MessageDelivery(
    @SerializedName("id")
    val id: String,
    @SerializedName("user_id")
    val user_id: String?,
    @SerializedName("ref_parent_id")
    val ref_parent_id: String?,
    @SerializedName("message_id")
    val message_id: String,
    @SerializedName("broadcast_id")
    val broadcast_id: String,
    @SerializedName("viewed")
    val viewed: LocalDateTime?,
    @SerializedName("app_status")
    val app_status: String,
    @SerializedName("app_sent")
    val app_sent: String,
    @SerializedName("app_viewed")
    val app_viewed: String,
    @SerializedName("app_clicked")
    val app_clicked: String,
    @SerializedName("sms_status")
    val sms_status: String,
    @SerializedName("sms_address")
    val sms_address: String,
    @SerializedName("sms_sent")
    val sms_sent: String,
    @SerializedName("sms_delivered")
    val sms_delivered: String,
    @SerializedName("sms_clicked")
    val sms_clicked: String,
    @SerializedName("sms_service_id")
    val sms_service_id: String,
    @SerializedName("sms_error_msg")
    val sms_error_msg: String,
    @SerializedName("email_status")
    val email_status: String,
    @SerializedName("email_address")
    val email_address: String,
    @SerializedName("email_viewed")
    val email_viewed: String,
    @SerializedName("email_delivered")
    val email_delivered: String,
    @SerializedName("email_clicked")
    val email_clicked: String,
    @SerializedName("email_service_id")
    val email_service_id: String,
    @SerializedName("email_error_msg")
    val email_error_msg: String,
    @SerializedName("email_reply_to_id")
    val email_reply_to_id: String,
    @SerializedName("created")
    val created: LocalDateTime?,
    @SerializedName("updated")
    val updated: String,
    @SerializedName("RefParent")
    @JsonAdapter(RefParentTypeAdapter::class)
    val refParent: List<RefParent>,
    @SerializedName("User")
    @JsonAdapter(UserTypeAdapter::class)
    val user: List<User>,
    @SerializedName("relationship")
    val relationship: String
)
