/*
 * Gson model of a should clause holding one term.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Should(
    @SerializedName("term")
    val term: Term
)
