package com.privivio.privivio.data.forgotpassword

import com.google.gson.annotations.SerializedName

/** Body of POST /users/forgot_password: the e-mail address the reset link goes to. */
data class ForgotPasswordRequest(
    @SerializedName("email")
    val email: String
)
