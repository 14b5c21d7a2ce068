/*
 * Classroom used while composing, which bundles an id and a name with its albums and students.
 */
package com.privivio.privivio.data.compose

import com.privivio.privivio.data.albums.Album
import com.privivio.privivio.data.students.Student

data class Classroom(
        val id: Int?,
        val name: String?,
        val albums: MutableList<Album> = mutableListOf(),
        val students: MutableList<Student> = mutableListOf()
) {
    /**
     * Takes only the id and name, so both lists start empty.
     */
    constructor(classroom: com.privivio.privivio.data.albums.Classroom) : this(classroom.id, classroom.name)
}
