/*
 * Gson model of one reply to a broadcast; body, fixed response and timestamps stay raw nullable
 * strings, and attachments is a var so its list can be replaced after parsing.
 */
package com.privivio.privivio.data.broadcast

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.conversation.Attachment

data class BroadcastResponseItem(
    @SerializedName("body")
    val body: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("fixed_response")
    val fixedResponse: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("message_delivery_id")
    val messageDeliveryId: String?,
    @SerializedName("updated")
    val updated: String?,

    @SerializedName("attachments")
    var attachments: List<Attachment>?,
)
