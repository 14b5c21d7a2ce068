/*
 * Holds a whole-number value and its unit, read from the value and unit keys.
 */
package com.privivio.privivio.data.conversation.medicalrequest

import com.google.gson.annotations.SerializedName

data class Frequency(
	@SerializedName("unit")
	val unit: String,
	@SerializedName("value")
	val value: Int
)
