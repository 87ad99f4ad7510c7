/*
 * Room database holding Record entities at schema version 1, reached through eventDao.
 */
package com.ixvoza.lib.seclibng.analytics.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ixvoza.lib.seclibng.analytics.models.Record

@Database(entities = arrayOf(Record::class), version = 1, exportSchema = false)
internal abstract class AnalyticsDatabase : RoomDatabase() {
    abstract fun eventDao(): RecordDao
}
