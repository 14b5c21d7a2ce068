/*
 * Converts between the Room row and UserInfo, storing the children list as a JSON string in the
 * single children column.
 */
package com.privivio.privivio.data.userinfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

/** The Room row of a UserInfo; children are kept as their JSON. */
@Entity
data class UserInfoEntity(
    @PrimaryKey
    val uid: String,
    val name: String?,
    val email: String?,
    val photo: String?,
    val role: String?,
    val title: String?,
    val children: String?
) {
    /**
     * A null id becomes the empty string because uid is a non-null primary key; children are
     * serialised with Gson.
     */
    constructor(userInfo: UserInfo) : this(
        userInfo.id.orEmpty(),
        userInfo.name,
        userInfo.email,
        userInfo.photo,
        userInfo.role,
        userInfo.title,
        userInfo.children?.let { Gson().toJson(it) }
    )
}
