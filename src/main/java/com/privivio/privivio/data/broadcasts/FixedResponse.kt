/*
 * Holds one key and integer value pair that Gson fills from the JSON fields "key" and "value".
 */
package com.privivio.privivio.data.broadcasts

import com.google.gson.annotations.SerializedName

data class FixedResponse(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: Int
)
