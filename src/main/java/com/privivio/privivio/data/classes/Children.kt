/*
 * Gson model of one child listed under a parent, tying the child's user id and organisation to a
 * relationship label.
 */
package com.privivio.privivio.data.classes

import com.google.gson.annotations.SerializedName

data class Children(
        @SerializedName("name")
        val name: String?,
        @SerializedName("organisationId")
        val organisationId: String?,
        @SerializedName("relationship")
        val relationship: String?,
        @SerializedName("userId")
        val userId: String?
)
