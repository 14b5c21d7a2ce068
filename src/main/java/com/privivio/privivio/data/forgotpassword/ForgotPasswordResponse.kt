package com.privivio.privivio.data.forgotpassword

import com.google.gson.annotations.SerializedName

/** Answer of POST /users/forgot_password: a message when the link was sent, a status when not. */
data class ForgotPasswordResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?
)
