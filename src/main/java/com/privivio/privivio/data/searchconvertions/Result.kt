/*
 * Gson model of a conversation search result holding its optional hits.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("hits")
    val hits: Hits?
)
