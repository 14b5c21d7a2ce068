/*
 * Gson-mapped entry holding nullable Parents and RefParents id lists and a Student value under
 * capitalised keys.
 */
package com.privivio.privivio.data.addparentstoconversation

import com.google.gson.annotations.SerializedName

data class Add(
    @SerializedName("Parents")
    val parents: List<String>?,
    @SerializedName("RefParents")
    val refParents: List<String>?,
    @SerializedName("Student")
    val student: String?
)
