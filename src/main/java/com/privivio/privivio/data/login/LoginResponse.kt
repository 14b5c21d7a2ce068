/*
 * Gson target for a login reply; role, status and both tokens are nullable, so keys missing from
 * the JSON stay null.
 */
package com.privivio.privivio.data.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
)
