/*
 * Top-level reply holding a success flag and a nullable list of entries under data.
 */
package com.privivio.privivio.data.attendancerequest

import com.google.gson.annotations.SerializedName

data class AttendanceRequestResponse(
    @SerializedName("data")
    val attendanceRequestData: List<AttendanceRequestData>?,
    @SerializedName("success")
    val success: Boolean?
)
