package com.privivio.privivio.data.staff

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.classesbyid.Classroom

/** A school of the signed-in staff member, with its classrooms (GET schools). */
data class School(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("classrooms")
    var classrooms: List<Classroom>? = null,
    @SerializedName("settings")
    val settings: Settings? = null
) {
    /** The school's feature settings. */
    data class Settings(
        @SerializedName("use_next_comments")
        val useNextComments: Boolean? = null
    )
}
