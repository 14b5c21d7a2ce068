/*
 * Top-level popup reply: a version string plus its list of popup entries.
 */
package com.privivio.privivio.data.userpopup

import com.google.gson.annotations.SerializedName

data class UserPopupResponse(
    @SerializedName("version")
    val version: String,
    @SerializedName("data")
    val data: List<UserPopupData>
)
