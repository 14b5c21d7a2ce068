/*
 * Background styling for a banner: color, image and position, all stored as plain strings.
 */
package com.privivio.privivio.data.userbanner

data class UserBannerDetailsBackground(
    val color: String,
    val image: String,
    val position: String
)
