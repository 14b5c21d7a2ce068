/*
 * Gson model of a broadcast payload holding the broadcast, its child recipients, message
 * attachments and pie chart entries, each of which may be null.
 */
package com.privivio.privivio.data.broadcast

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.conversation.Attachment

data class BroadcastData(
    @SerializedName("Broadcast")
    val broadcast: Broadcast?,
    @SerializedName("Children")
    val children: List<Children>?,
    @SerializedName("MessageAttachment")
    val messageAttachment: List<Attachment>?,
    @SerializedName("pieChart")
    val pieChart: List<PieChartResponse>?
)
