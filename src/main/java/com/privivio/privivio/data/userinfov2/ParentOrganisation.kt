/*
 * Pairs an organisation with the user's membership in it, read by Gson from capitalised JSON keys.
 */
package com.privivio.privivio.data.userinfov2

import com.google.gson.annotations.SerializedName

data class ParentOrganisation(
    @SerializedName("Organisation")
    val organisation: Organisation?,
    @SerializedName("UserOrganisation")
    val userOrganisation: UserOrganisation?
)
