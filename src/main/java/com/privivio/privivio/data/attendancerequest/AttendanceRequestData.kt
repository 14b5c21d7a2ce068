/*
 * Pairs an attendance request with its Organisation, matching the capitalized JSON keys of each
 * list entry.
 */
package com.privivio.privivio.data.attendancerequest

import com.google.gson.annotations.SerializedName

data class AttendanceRequestData(
    @SerializedName("AttendanceRequest")
    val attendanceRequest: AttendanceRequest?,
    @SerializedName("Organisation")
    val organisation: Organisation?
)
