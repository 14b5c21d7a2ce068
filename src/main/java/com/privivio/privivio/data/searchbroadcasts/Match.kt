/*
 * Gson model of a match clause on the body field; body may be null.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class Match(
    @SerializedName("body")
    val body: String?
)
