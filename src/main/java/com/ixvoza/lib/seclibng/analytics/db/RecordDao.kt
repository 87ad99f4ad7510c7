/*
 * Room DAO for the events table. Reads and deletes pick rows by time, either oldest first or older
 * than a cutoff, while inserts come from BaseDao.
 */
package com.ixvoza.lib.seclibng.analytics.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

import com.ixvoza.lib.seclibng.analytics.models.Record
import com.ixvoza.lib.seclibng.common.dp.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
internal interface RecordDao : BaseDao<Record> {

    @Query("SELECT * from events ORDER BY time ASC limit :count")
    suspend fun getOldestEvents(count: Int): List<Record>?

    @Delete
    suspend fun deleteEvents(events: List<Record>)

    /**
     * Deletes every row whose time equals the oldest time, so ties remove more than one row.
     */
    @Query("DELETE FROM events WHERE time in (SELECT time from events ORDER BY time ASC limit 1)")
    suspend fun deleteOldestEvent()

    @Query("DELETE FROM events WHERE time <:timestamp")
    suspend fun deleteEventsBefore(timestamp: Long)

    @Query("SELECT COUNT(event) from events")
    fun getEventsCount(): Flow<Int>

    @Query("DELETE FROM events")
    suspend fun deleteAll()

}
