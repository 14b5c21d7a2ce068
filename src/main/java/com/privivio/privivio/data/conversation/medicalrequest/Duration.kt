/*
 * Gson reads a whole-number value and its unit string here.
 */
package com.privivio.privivio.data.conversation.medicalrequest

import com.google.gson.annotations.SerializedName

data class Duration(
	@SerializedName("unit")
	val unit: String,
	@SerializedName("value")
	val value: Int
)
