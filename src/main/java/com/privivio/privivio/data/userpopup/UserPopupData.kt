/*
 * One popup entry; Gson matches JSON keys to these property names directly.
 */
package com.privivio.privivio.data.userpopup

data class UserPopupData(
    val from: String,
    val until: String,
    val url: String,
    val type: String

)
