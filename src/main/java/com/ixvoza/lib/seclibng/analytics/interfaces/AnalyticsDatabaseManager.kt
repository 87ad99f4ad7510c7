/*
 * Suspend contract for saving, reading and pruning Event records. Mutations return a nullable
 * Boolean, and eventsCount streams the stored row count.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.Event

import kotlinx.coroutines.flow.Flow

interface AnalyticsDatabaseManager {

    val eventsCount: Flow<Int>
    suspend fun saveEvent(event: Event): Boolean?
    suspend fun getEvents(count: Int): List<Event>?
    suspend fun deleteEvents(events: List<Event>): Boolean?
    suspend fun deleteOldestEvent(): Boolean?
    suspend fun deleteEventsBefore(timestamp: Long): Boolean?
    suspend fun deleteAllEvents(): Boolean?

}
