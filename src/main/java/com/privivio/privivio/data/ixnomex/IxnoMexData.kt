/*
 * Holds the conversation id from the response's data object.
 */
package com.privivio.privivio.data.ixnomex

import com.google.gson.annotations.SerializedName

data class IxnoMexData(
  @SerializedName("conversation_id")
  val conversationId: String?
)
