/*
 * Gson-mapped count: an Int value together with its relation string.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class Total(
    @SerializedName("relation")
    val relation: String,
    @SerializedName("value")
    val value: Int
)
