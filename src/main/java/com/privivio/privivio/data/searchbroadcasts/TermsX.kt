/*
 * Gson-mapped filter holding lists of schoolId and status strings from their matching JSON keys.
 */
package com.privivio.privivio.data.searchbroadcasts

import com.google.gson.annotations.SerializedName

data class TermsX(
    @SerializedName("schoolId")
    val schoolId: List<String>,
    @SerializedName("status")
    val status: List<String>
)
