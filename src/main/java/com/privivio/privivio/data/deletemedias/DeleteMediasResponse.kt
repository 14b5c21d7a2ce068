/*
 * Gson response body; success stays null when the JSON lacks that key.
 */
package com.privivio.privivio.data.deletemedias

import com.google.gson.annotations.SerializedName

data class DeleteMediasResponse(
    @SerializedName("success")
    val success: Boolean?
)
