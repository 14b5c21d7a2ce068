/*
 * Moves a version 1 database to version 2.
 */
package com.privivio.privivio.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 2 added the classroom table.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Matches AppDatabase_Impl's create statement, so the migrated table passes its schema
        // check.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ClassroomEntity` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))")
    }
}
