/*
 * Text content for a banner: title, description and their color, all plain strings.
 */
package com.privivio.privivio.data.userbanner

data class UserBannerDetailsContent(
    val color: String,
    val description: String,
    val title: String
)
