/*
 * Gson response wrapper holding a classroom list from data and a success flag, either of which may
 * be absent.
 */
package com.privivio.privivio.data.classesbyid

import com.google.gson.annotations.SerializedName

data class GetClassesByIdResponse(
        @SerializedName("data")
        val classrooms: MutableList<Classroom>?,
        @SerializedName("success")
        val success: Boolean?
)
