/*
 * Gson response telling whether the bulk media edit succeeded; null if omitted.
 */
package com.privivio.privivio.data.editmediabulk

import com.google.gson.annotations.SerializedName

data class EditMediaBulkResponse(
    @SerializedName("success")
    val success: Boolean?
)
