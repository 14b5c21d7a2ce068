/*
 * Gson body for a password login: identity, its type and password, plus device details under the
 * "User" key.
 */
package com.privivio.privivio.data.login

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("identity")
    val identity: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("identity_type")
    val identityType: String,
    @SerializedName("User")
    val user: User = User()
)
