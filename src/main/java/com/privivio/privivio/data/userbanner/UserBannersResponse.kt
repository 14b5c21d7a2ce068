/*
 * Top-level reply that Gson fills from the "version" and "data" keys, the latter into a list of
 * banner entries.
 */
package com.privivio.privivio.data.userbanner

import com.google.gson.annotations.SerializedName

data class UserBannersResponse(

    @SerializedName("version")
    val version: String,
    @SerializedName("data")
    val data: List<UserBannerData>
)
