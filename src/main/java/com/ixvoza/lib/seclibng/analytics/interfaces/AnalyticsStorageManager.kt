/*
 * Adds to the event database contract the mutable trace and group state. It also adds suspend
 * getters for the filtering lists, dynamic PII, session and user ids, flush and retention limits,
 * the submit URL, and the sent-event counter with its date.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.DynamicPII

import org.json.JSONArray

/**
 * Interface that provide all storage required from the SDK
 */
interface AnalyticsStorageManager : AnalyticsDatabaseManager {


    var traceId: String

    var groupName: String?

    suspend fun getBlacklist(): JSONArray?

    suspend fun getWhileList(): JSONArray?

    suspend fun getDynamicPII(): DynamicPII?

    suspend fun getSessionId(): String?

    suspend fun getFlushEventCount(): Int

    suspend fun getFlushEventChunk(): Int

    suspend fun getFlushIntervalSeconds(): Int

    suspend fun getUserId(): String?

    suspend fun getMaxEventsPerWeek(): Int

    suspend fun getMaxEventsInDB(): Int

    suspend fun getMaximumEventAgeInDays(): Int

    suspend fun getSubmitEventUrl(): String?

    suspend fun getMaxEventsSentDate(): Long

    suspend fun getSentEventCount(): Int

    suspend fun increaseSentEventCount(count: Int): Boolean?

    suspend fun setMaxEventsSentDate(timeInMillis: Long): Boolean?

}
