/*
 * Holds one Gson-mapped "nested" JSON object as a Nested value.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class ShouldX(
    @SerializedName("nested")
    val nested: Nested
)
