/*
 * Gson model pairing a nested should-only bool with a terms clause.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("bool")
    val bool: BoolX,
    @SerializedName("terms")
    val terms: TermsX
)
