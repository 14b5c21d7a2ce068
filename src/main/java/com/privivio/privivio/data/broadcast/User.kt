/*
 * Holds one user record that Gson reads from JSON, with each field bound to its key by
 * @SerializedName.
 */
package com.privivio.privivio.data.broadcast

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key absent from the JSON is simply left null.
 */
data class User(
        @SerializedName("email")
        val email: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("photo")
        val photo: String?,
        @SerializedName("role")
        val role: String?,
        @SerializedName("title")
        val title: String?) {
}
