/*
 * Gson model of conversation search hits and their optional total.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Hits(
    @SerializedName("hits")
    val hits: List<Hit>,
    @SerializedName("total")
    val total: Total?
)
