/*
 * Gson model of a reply carrying a nullable success flag and message.
 */
package com.privivio.privivio.data.transfermedia

import com.google.gson.annotations.SerializedName

data class TransferMediaResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?
)
