/*
 * Holds a Gson-mapped count and text response; either is null if missing.
 */
package com.privivio.privivio.data.broadcast

import com.google.gson.annotations.SerializedName

data class PieChartResponse(
    @SerializedName("count")
        val count: Int?,
    @SerializedName("textResponse")
        val textResponse: String?
)
