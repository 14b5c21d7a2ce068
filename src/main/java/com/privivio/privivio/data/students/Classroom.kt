/*
 * Gson model of a classroom whose id, name, students and each student may be null.
 */
package com.privivio.privivio.data.students

import com.google.gson.annotations.SerializedName

data class Classroom(
		@SerializedName("id")
		val id: Int? = null,
		@SerializedName("name")
		val name: String? = null,
		@SerializedName("students")
		val students: List<Student?>? = null
)
