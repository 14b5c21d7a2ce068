/*
 * Groups one banner's background, button, content and validity parts under a name string.
 */
package com.privivio.privivio.data.userbanner

data class UserBannerData(
    val background: UserBannerDetailsBackground,
    val button: UserBannerDetailsButton,
    val content: UserBannerDetailsContent,
    val name: String,
    val valid: UserBannerDetailsValid
)
