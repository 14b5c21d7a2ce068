/*
 * Maps one grouped media entry from JSON: its id, date, album, class and user, plus the File items
 * read from the media_files key.
 */
package com.privivio.privivio.data.media

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("media_files")
    val files: List<File>? = null,
    @SerializedName("album")
    val album: String? = null,
    @SerializedName("class_id")
    val classId: String? = null,
    @SerializedName("album_id")
    val albumId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("user")
    val user: User? = null
)
