/*
 * Wraps one match clause read by Gson from the JSON key match.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class ShouldX(
    @SerializedName("match")
    val match: Match
)
