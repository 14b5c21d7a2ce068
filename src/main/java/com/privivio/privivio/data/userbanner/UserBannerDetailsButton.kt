/*
 * Button settings kept as strings; title is the only field here allowed to be null.
 */
package com.privivio.privivio.data.userbanner

data class UserBannerDetailsButton(
    val bg_color: String,
    val color: String,
    val success_action: String,
    val success_url: String,
    val target: String,
    val title: String?,
    val url: String
)
