/*
 * Carries the body of a request that marks a conversation read up to a given message id.
 */
package com.privivio.privivio.data.conversationmarkasread

import com.google.gson.annotations.SerializedName

data class ConversationMarkAsReadRequest(
  @SerializedName("last_message_id")
  val lastMessageId: String?
)
