package com.privivio.privivio.data.userinfo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached user info row; the columns are those UserInfoDao_Impl reads and writes. children is
 * stored as text.
 */
@Entity
data class UserInfoEntity(
    @PrimaryKey val uid: String,
    val name: String?,
    val email: String?,
    val photo: String?,
    val role: String?,
    val title: String?,
    val children: String?
)
