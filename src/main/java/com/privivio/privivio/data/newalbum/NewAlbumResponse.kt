/*
 * Gson-mapped reply with a success flag and message, either null when absent.
 */
package com.privivio.privivio.data.newalbum

import com.google.gson.annotations.SerializedName

data class NewAlbumResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?,
)
