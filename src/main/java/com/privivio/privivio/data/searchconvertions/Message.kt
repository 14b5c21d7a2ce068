/*
 * Gson model of a matched message's body and creation time, both kept as strings.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("body")
    val body: String?,
    @SerializedName("created")
    val created: String?
)
