/*
 * Gson maps one user-to-organisation JSON record onto these fields by their snake_case keys. Every
 * field is nullable, so absent keys arrive as null rather than failing.
 */
package com.privivio.privivio.data.userinfov2

import com.google.gson.annotations.SerializedName

data class UserOrganisation(
    @SerializedName("begin_date")
    val beginDate: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("end_date")
    val endDate: Any?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("organisation_id")
    val organisationId: String?,
    @SerializedName("payload")
    val payload: String?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("user_id")
    val userId: String?
)
