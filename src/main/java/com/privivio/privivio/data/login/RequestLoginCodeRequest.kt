/*
 * Gson body requesting a login code by identity and its type, with no password, plus device
 * details.
 */
package com.privivio.privivio.data.login

import com.google.gson.annotations.SerializedName

data class RequestLoginCodeRequest(
    @SerializedName("identity")
    val identity: String,
    @SerializedName("identity_type")
    val identityType: String,
    @SerializedName("User")
    val user: User = User()
)
