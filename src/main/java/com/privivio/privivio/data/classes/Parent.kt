/*
 * Gson model of one parent in a class, with contact details, a reference-parent flag and linked
 * children.
 */
package com.privivio.privivio.data.classes

import com.google.gson.annotations.SerializedName

data class Parent(
        @SerializedName("children")
        val children: List<Children>?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("is_ref_parent")
        val isRefParent: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("organisationId")
        val organisationId: String?,
        @SerializedName("userId")
        val userId: String?,
        @SerializedName("isSelected")
        var isSelected: Boolean = true
)
