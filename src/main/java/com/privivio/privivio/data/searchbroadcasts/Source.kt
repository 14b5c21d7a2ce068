/*
 * Describes one broadcast record as Gson reads it from JSON, with its attachments, children,
 * classes, message deliveries and the sender's UserInfo. Flags such as allowTextResponse,
 * emailEnabled, hasLinks and smsEnabled arrive as Int, not Boolean. Only deadline and userInfo are
 * var, both nullable, so callers can replace them after parsing.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.broadcast.MessageDelivery
import com.privivio.privivio.data.userinfo.UserInfo

/**
 * fixedResponses is typed Any, so Gson fills it with whatever JSON shape arrives under that key.
 */
data class Source(
    @SerializedName("allowTextResponse")
    val allowTextResponse: Int,
    @SerializedName("attachments")
    val attachments: List<Attachment>,
    @SerializedName("body")
    val body: String,
    @SerializedName("children")
    val children: List<Children>,
    @SerializedName("classes")
    val classes: List<Classe>,
    @SerializedName("created")
    val created: String,
    @SerializedName("deadline")
    var deadline: String?,
    @SerializedName("emailEnabled")
    val emailEnabled: Int,
    @SerializedName("fixedResponses")
    val fixedResponses: Any,
    @SerializedName("hasLinks")
    val hasLinks: Int,
    @SerializedName("id")
    val id: String?,
    @SerializedName("messageDeliveries")
    val messageDeliveries: List<MessageDelivery>,
    @SerializedName("schoolId")
    val schoolId: String,
    @SerializedName("smsEnabled")
    val smsEnabled: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("UserInfo")
    var userInfo: UserInfo?
)
