/*
 * Wraps one staff entry whose user sits under the capitalised key User, matched case-sensitively.
 */
package com.privivio.privivio.data.schoolstaff

import com.google.gson.annotations.SerializedName

data class StaffData(
    @SerializedName("User")
    val user: User?
)
