/*
 * Gson body that submits a code together with the identity and its type, plus device details.
 */
package com.privivio.privivio.data.login

import com.google.gson.annotations.SerializedName

data class VerifyLoginCodeRequest(
    @SerializedName("identity") val identity: String,
    @SerializedName("identity_type") val identityType: String,
    @SerializedName("code") val code: String,
    @SerializedName("User") val user: User = User()
)
