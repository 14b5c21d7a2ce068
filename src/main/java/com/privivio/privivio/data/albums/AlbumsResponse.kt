/*
 * Top-level reply of the albums API; its JSON key "data" maps to classrooms.
 */
package com.privivio.privivio.data.albums

import com.google.gson.annotations.SerializedName

data class AlbumsResponse(
        @SerializedName("success")
        val success: Boolean?,

        @SerializedName("data")
        val classrooms: List<Classroom>?
)
