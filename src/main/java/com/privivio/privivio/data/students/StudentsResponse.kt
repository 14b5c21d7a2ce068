/*
 * Gson reply holding classrooms under the JSON key data, plus a nullable success flag.
 */
package com.privivio.privivio.data.students

import com.google.gson.annotations.SerializedName

data class StudentsResponse(
		@SerializedName("data")
		val classrooms: List<Classroom?>? = null,
		@SerializedName("success")
		val success: Boolean? = null
)
