/*
 * Gson model of a search filter that pairs a bool clause with a terms clause.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("bool")
    val bool: BoolX,
    @SerializedName("terms")
    val terms: TermsX
)
