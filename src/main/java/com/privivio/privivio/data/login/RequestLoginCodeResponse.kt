/*
 * Gson target for the code-request reply; status stays null when the server omits it.
 */
package com.privivio.privivio.data.login

import com.google.gson.annotations.SerializedName

data class RequestLoginCodeResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("status")
    val status: String? = null
)
