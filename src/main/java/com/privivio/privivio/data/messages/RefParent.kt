/*
 * Holds one RefParent entry, filled from JSON whose keys id, email, name, photo and role match
 * each @SerializedName.
 */
package com.privivio.privivio.data.messages

import com.google.gson.annotations.SerializedName

data class RefParent(
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("role")
    val role: String
)
