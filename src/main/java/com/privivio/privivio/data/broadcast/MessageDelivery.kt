/*
 * Holds one delivery record for a broadcast as Gson builds it from JSON, with per-channel fields
 * for app, email and SMS beside ids and links to related objects. Each @SerializedName string ties
 * a property to its exact JSON key, so renaming a Kotlin property leaves parsing intact, but
 * editing a key string silently stops that field from filling. Every property is nullable, so a
 * key missing from the payload yields null rather than a parse failure, and readers must
 * null-check each value.
 */
package com.privivio.privivio.data.broadcast

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.userinfo.UserInfo

/**
 * Apart from the last three, every value is kept as a String, so any number or status in the
 * payload arrives as text. BroadcastResponse stays a raw JsonElement, leaving its shape to whoever
 * reads it. userInfo and broadcastResponseItem are var, so they can be set after parsing, and
 * since equals, hashCode and copy include them, setting them changes equality.
 */
data class MessageDelivery(
    @SerializedName("app_clicked")
        val appClicked: String?,
    @SerializedName("link_clicked")
        val linkClicked: String?,
    @SerializedName("app_sent")
        val appSent: String?,
    @SerializedName("app_status")
        val appStatus: String?,
    @SerializedName("app_viewed")
        val appViewed: String?,
    @SerializedName("broadcast_id")
        val broadcastId: String?,
    @SerializedName("BroadcastResponse")
        val broadcastResponse: JsonElement?,
    @SerializedName("created")
        val created: String?,
    @SerializedName("email_address")
        val emailAddress: String?,
    @SerializedName("email_clicked")
        val emailClicked: String?,
    @SerializedName("email_delivered")
        val emailDelivered: String?,
    @SerializedName("email_error_msg")
        val emailErrorMsg: String?,
    @SerializedName("email_reply_to_id")
        val emailReplyToId: String?,
    @SerializedName("email_service_id")
        val emailServiceId: String?,
    @SerializedName("email_status")
        val emailStatus: String?,
    @SerializedName("email_viewed")
        val emailViewed: String?,
    @SerializedName("id")
        val id: String?,
    @SerializedName("message_id")
        val messageId: String?,
    @SerializedName("ref_parent_id")
        val refParentId: String?,
    @SerializedName("relationship")
        val relationship: String?,
    @SerializedName("sms_address")
        val smsAddress: String?,
    @SerializedName("sms_clicked")
        val smsClicked: String?,
    @SerializedName("sms_delivered")
        val smsDelivered: String?,
    @SerializedName("sms_error_msg")
        val smsErrorMsg: String?,
    @SerializedName("sms_sent")
        val smsSent: String?,
    @SerializedName("sms_service_id")
        val smsServiceId: String?,
    @SerializedName("sms_status")
        val smsStatus: String?,
    @SerializedName("updated")
        val updated: String?,
    @SerializedName("user_id")
        val userId: String?,
    @SerializedName("viewed")
        val viewed: String?,
    @SerializedName("UserInfo")
        var userInfo: UserInfo?,
    @SerializedName("BroadcastResponseItem")
        var broadcastResponseItem: BroadcastResponseItem?
)
