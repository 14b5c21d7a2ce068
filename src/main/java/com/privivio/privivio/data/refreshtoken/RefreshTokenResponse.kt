/*
 * Gson target for a token refresh reply; both fields may be null.
 */
package com.privivio.privivio.data.refreshtoken

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("data")
    val tokenData: TokenData?,
    @SerializedName("success")
    val success: Boolean?
)
