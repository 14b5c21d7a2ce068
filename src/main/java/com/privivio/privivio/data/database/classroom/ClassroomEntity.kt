/*
 * Room table row storing a classroom's id and nullable name, with the id as primary key.
 */
package com.privivio.privivio.data.database.classroom

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.privivio.privivio.data.classesbyid.Classroom

@Entity
data class ClassroomEntity(
    @PrimaryKey val id: String,
    val name: String?
) {
    /**
     * Builds a row from a fetched Classroom by copying its id and name.
     */
    constructor(classroom: Classroom): this(
        id = classroom.id,
        name = classroom.name
    )
}
