/*
 * Gson-mapped recipient of a broadcast being composed or edited, which can also be built field for
 * field from a Parent.
 */
package com.privivio.privivio.data.composeeditbroadcast

import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.classes.Children
import com.privivio.privivio.data.classes.Parent

data class Recipient(

    @SerializedName("email")
    val email: String?,

    @SerializedName("children")
    val children: List<Children?>?,

    @SerializedName("is_ref_parent")
    val isRefParent: Boolean?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("userId")
    val userId: String?
) {
    /**
     * Copies email, children, isRefParent, name and userId from a Parent so a chosen parent can be
     * sent as a recipient.
     */
    constructor(parent: Parent) : this(
        parent.email, parent.children, parent.isRefParent, parent.name, parent.userId
    )
}
