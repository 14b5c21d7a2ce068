/*
 * Gson maps temporary AWS credential JSON keys onto these fields; each is nullable, so an absent
 * key leaves null.
 */
package com.privivio.privivio.data.aws

import com.google.gson.annotations.SerializedName

data class AwsTokenData(
        @SerializedName("AccessKeyId")
        val accessKeyId: String?,
        @SerializedName("Expiration")
        val expiration: String?,
        @SerializedName("SecretAccessKey")
        val secretAccessKey: String?,
        @SerializedName("SessionToken")
        val sessionToken: String?
)
