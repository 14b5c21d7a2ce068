/*
 * Carries the schoolId and status value lists of one JSON object.
 */
package com.privivio.privivio.data.searchconvertions

import com.google.gson.annotations.SerializedName

data class TermsX(
    @SerializedName("schoolId")
    val schoolId: List<String>,
    @SerializedName("status")
    val status: List<String>
)
