/*
 * Gson model of a bool clause holding only a should list.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class BoolX(
    @SerializedName("should")
    val should: List<Should>
)
