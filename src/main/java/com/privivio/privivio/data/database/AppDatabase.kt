package com.privivio.privivio.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.privivio.privivio.data.database.classroom.ClassroomDao
import com.privivio.privivio.data.database.classroom.ClassroomEntity
import com.privivio.privivio.data.userinfo.UserInfoDao
import com.privivio.privivio.data.userinfo.UserInfoEntity

/**
 * The offline database ("offline-database"): user infos and classrooms. AppDatabase_Impl is the
 * implementation Room.databaseBuilder looks up.
 */
@Database(entities = [UserInfoEntity::class, ClassroomEntity::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userInfoDao(): UserInfoDao

    abstract fun classroomDao(): ClassroomDao
}
