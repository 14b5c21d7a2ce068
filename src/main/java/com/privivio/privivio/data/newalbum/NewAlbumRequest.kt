/*
 * Gson-mapped album fields: title, description, a date under the JSON key albumdate, and class
 * ids, which alone are non-null.
 */
package com.privivio.privivio.data.newalbum

import com.google.gson.annotations.SerializedName

data class NewAlbumRequest(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("albumdate") val albumDate: String?,
    @SerializedName("class_ids") val classIds: List<Int>,
)
