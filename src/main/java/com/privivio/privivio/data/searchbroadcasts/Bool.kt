/*
 * Groups filter and should clause lists with a minimum_should_match count, which Gson maps onto
 * the camelCase property minimumShouldMatch.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class Bool(
    @SerializedName("filter")
    val filter: List<Filter>,
    @SerializedName("minimum_should_match")
    val minimumShouldMatch: Int,
    @SerializedName("should")
    val should: List<ShouldX>
)
