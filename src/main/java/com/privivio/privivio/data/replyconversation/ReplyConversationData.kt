/*
 * Holds the payload of a reply result: the message plus its attachments.
 */
package com.privivio.privivio.data.replyconversation

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.conversation.Attachment

/**
 * Gson reads these from the capitalized keys "Message" and "MessageAttachment".
 */
data class ReplyConversationData(
    @SerializedName("Message")
    val message: Message?,
    @SerializedName("MessageAttachment")
    val messageAttachment: List<Attachment>?
)
