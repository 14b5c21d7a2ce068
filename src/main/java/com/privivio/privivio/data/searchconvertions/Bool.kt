/*
 * Gson model of a bool clause with filter and should lists and a minimum_should_match count.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Bool(
    @SerializedName("filter")
    val filter: List<Filter>,
    @SerializedName("minimum_should_match")
    val minimumShouldMatch: Int,
    @SerializedName("should")
    val should: List<ShouldX>
)
