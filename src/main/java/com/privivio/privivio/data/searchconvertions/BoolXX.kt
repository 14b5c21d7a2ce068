/*
 * Gson model of a bool clause holding only a must list.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class BoolXX(
    @SerializedName("must")
    val must: List<Must>
)
