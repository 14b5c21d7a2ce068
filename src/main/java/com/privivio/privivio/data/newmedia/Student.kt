/*
 * Gson-mapped record holding an id plus current and next comment text, each read from snake_case
 * JSON keys.
 */
package com.privivio.privivio.data.newmedia

import com.google.gson.annotations.SerializedName

data class Student(
    @SerializedName("user_id")
    val id: String? = null,
    @SerializedName("comments")
    val comment: String? = null,
    @SerializedName("next_comments")
    val nextComments: String?
) {
    /**
     * Copies id, comment and nextComment positionally from the students-package Student into this
     * record.
     */
    constructor(student: com.privivio.privivio.data.students.Student) : this(
        student.id,
        student.comment,
        student.nextComment
    )
}
