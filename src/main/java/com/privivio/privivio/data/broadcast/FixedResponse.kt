/*
 * Gson key/value pair of a string key and a nullable integer value.
 */
package com.privivio.privivio.data.broadcast

import com.google.gson.annotations.SerializedName

data class FixedResponse(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: Int?
)
