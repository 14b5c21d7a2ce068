package com.privivio.privivio.data.user

data class UserCredential(
        val username: String,
        val password: String,
        val accessToken: String?,
        val refreshToken: String?
)
