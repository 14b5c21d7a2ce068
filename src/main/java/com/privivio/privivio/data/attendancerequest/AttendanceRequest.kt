/*
 * Describes one attendance request as Gson reads it from snake_case JSON, with dates, status and
 * approver kept as unparsed strings. Every field is nullable, so readers must handle absent keys.
 */
package com.privivio.privivio.data.attendancerequest

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.userinfo.UserInfo

data class AttendanceRequest(
    @SerializedName("approved_by")
    val approvedBy: String?,
    @SerializedName("conversation_id")
    val conversationId: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("organisation_id")
    val organisationId: String?,
    @SerializedName("parent_name")
    val parentName: String?,
    @SerializedName("relationship")
    val relationship: String?,
    @SerializedName("remarks")
    val remarks: String?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("user_info")
    var userInfo: UserInfo?
)
