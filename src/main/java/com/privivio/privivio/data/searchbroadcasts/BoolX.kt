/*
 * Holds only a list of Should clauses, read from the JSON key should.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class BoolX(
    @SerializedName("should")
    val should: List<Should>
)
