/*
 * Pairs an integer value with a relation string, both read by Gson.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Total(
    @SerializedName("relation")
    val relation: String,
    @SerializedName("value")
    val value: Int
)
