/*
 * Immutable user record that Gson fills from JSON, mapping the keys id, email, name, photo, role
 * and title onto same-named properties.
 */
package com.privivio.privivio.data.messages

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("role")
    val role: String,
    @SerializedName("title")
    val title: String
)
