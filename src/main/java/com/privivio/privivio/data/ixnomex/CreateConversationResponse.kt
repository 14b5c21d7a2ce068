package com.privivio.privivio.data.ixnomex

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so check success before reading ixnoMexData.
 */
data class CreateConversationResponse(
  @SerializedName("data")
  val ixnoMexData: IxnoMexData?,
  @SerializedName("success")
  val success: Boolean?
)
