/*
 * Holds the nullable access token parsed from the reply's data object.
 */
package com.privivio.privivio.data.refreshtoken

import com.google.gson.annotations.SerializedName

data class TokenData(
    @SerializedName("access_token")
    val accessToken: String?
)
