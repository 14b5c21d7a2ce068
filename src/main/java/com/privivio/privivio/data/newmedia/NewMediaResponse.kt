/*
 * Gson-mapped reply with a success flag and message, either null when absent.
 */
package com.privivio.privivio.data.newmedia

import com.google.gson.annotations.SerializedName

data class NewMediaResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?,
)
