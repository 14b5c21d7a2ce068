/*
 * Gson reads a staff list response, turning the JSON data array into staffs; any absent key stays
 * null.
 */
package com.privivio.privivio.data.schoolstaff

import com.google.gson.annotations.SerializedName

data class SchoolStaffResponse(
    @SerializedName("data")
    val staffs: List<StaffData>?,
    @SerializedName("success")
    val success: Boolean?
)
