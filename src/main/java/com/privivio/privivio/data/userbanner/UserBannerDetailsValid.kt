/*
 * Validity window kept as raw from and until strings; no date parsing happens here.
 */
package com.privivio.privivio.data.userbanner

data class UserBannerDetailsValid(
    val from: String,
    val until: String
)
