/*
 * Gson maps a person tagged on a media item, with optional comment fields for that tag.
 */
package com.privivio.privivio.data.album

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.students.Student

data class Tagged(
        @SerializedName("id")
        val id: String?,
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("hasPhoto")
        val hasPhoto: String?,
        @SerializedName("comments")
        var comments: String?,
        @SerializedName("next_comments")
        var nextComments: String? = null
) {
        /**
         * Builds a tag from a Student, leaving id and both comments null.
         */
        constructor(student: Student) : this(
                id = null,
                userId = student.id,
                name = student.name,
                hasPhoto = student.photo,
                comments = null,
                nextComments = null
        )
}
