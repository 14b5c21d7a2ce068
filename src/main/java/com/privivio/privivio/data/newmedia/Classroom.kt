/*
 * Converts a compose Classroom into a Gson-mapped one, mapping each album and student into
 * newmedia types; students serialize under the JSON key tagged.
 */
package com.privivio.privivio.data.newmedia

import com.google.gson.annotations.SerializedName

data class Classroom(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("albums") val albums: List<Album>? = null,
    @SerializedName("tagged") val students: List<Student>? = null,
) {
    constructor(
        classroom: com.privivio.privivio.data.compose.Classroom,
    ) : this(
        id = classroom.id,
        albums = classroom.albums.map { Album(it) },
        students = classroom.students.map { Student(it) },
    )
}
