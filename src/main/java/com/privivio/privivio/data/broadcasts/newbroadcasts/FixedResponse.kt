/*
 * A preset reply option in Data.fixedResponses, pairing a text key with an integer value.
 */
package com.privivio.privivio.data.broadcasts.newbroadcasts

import com.google.gson.annotations.SerializedName

data class FixedResponse(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: Int?
)
