/*
 * Gson models of a nested clause: the path it searches and the bool query run under that path.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class Nested(
    @SerializedName("path")
    val path: String,
    @SerializedName("query")
    val query: NestedQuery
)

data class NestedQuery(
    @SerializedName("bool")
    val bool: BoolXX
)
