/*
 * Gson reads a schools list response, filling schools from the data array with School items and
 * additionalData from the nested additional_data object. Any key missing from the JSON leaves its
 * property null.
 */
package com.privivio.privivio.data.schoolstaff

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.staff.School

data class SchoolsResponse(
    @SerializedName("data")
    val schools: List<School>?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("additional_data")
    val additionalData: AdditionalData?
)
