/*
 * Pairs a RefParent and a User, each read from its own capitalised JSON key.
 */
package com.privivio.privivio.data.addparentstoconversation

import com.google.gson.annotations.SerializedName

data class Parent(
    @SerializedName("RefParent")
    val refParent: RefParent?,
    @SerializedName("User")
    val user: User?
)
