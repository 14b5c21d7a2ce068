/*
 * Pairs a dose amount, which may be fractional, with its unit.
 */
package com.privivio.privivio.data.conversation.medicalrequest

import com.google.gson.annotations.SerializedName

data class Dose(
	@SerializedName("unit")
	val unit: String,
	@SerializedName("value")
	val value: Double
)
