/*
 * Holds one child record as Gson reads it from JSON, reaching its organisations through
 * ParentOrganisation pairs. Every field may be null.
 */
package com.privivio.privivio.data.userinfov2

import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("organisations")
    val organisations: List<ParentOrganisation>?,
    @SerializedName("relationship")
    val relationship: String?
)
