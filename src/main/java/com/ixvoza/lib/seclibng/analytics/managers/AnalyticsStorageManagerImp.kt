/*
 * Reads and writes analytics settings and counters through StorageManager preferences, and hands
 * every event storage call to AnalyticsDatabaseManager. Most limits are stored as strings and
 * parsed on each read, falling back to a Defaults constant when they are missing or not numeric.
 * The lists and the dynamic PII config are parsed from JSON text. The sent-event counter and its
 * start date live under separate int and long keys. Nothing is cached here except groupName, so
 * each getter reflects the stored value at call time.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixvoza.lib.seclibng.analytics.utils.Defaults
import com.ixvoza.lib.seclibng.analytics.utils.Keys
import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsDatabaseManager
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.analytics.models.DynamicPII
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager
import com.ixvoza.lib.seclibng.common.moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException

internal class AnalyticsStorageManagerImp(
    private val storageManager: StorageManager,
    private val databaseManager: AnalyticsDatabaseManager
) : AnalyticsStorageManager {

    /**
     * Plain in-memory property: it is not written to storage and resets with each new instance.
     */
    override var groupName: String? = null
    private fun prefKey(keyName: String) = stringPreferencesKey(keyName)

    /**
     * Returns null both when the key is absent and when the stored text is not a valid JSON array.
     */
    override suspend fun getWhileList(): JSONArray? {
        val value: String = storageManager.getPreference(prefKey(Keys.KEY_WHITELIST)) ?: return null
        try {
            return JSONArray(value)
        } catch (e: JSONException) {

        }
        return null
    }

    override suspend fun getBlacklist(): JSONArray? {
        // Unlike the whitelist, a missing value defaults to "[]". Bad JSON also yields an empty
        // array, so callers never receive null.
        val value: String = storageManager.getPreference(prefKey(Keys.KEY_BLACKLIST), "[]")
        try {
            return JSONArray(value)
        } catch (e: JSONException) {
        }
        return JSONArray()
    }

    override suspend fun getSubmitEventUrl(): String? {
        return storageManager.getUrl(Keys.KEY_URL_SUBMIT_EVENTS)
    }

    override suspend fun getUserId(): String? {
        return storageManager.getUserId()
    }

    override suspend fun getSessionId(): String? {
        return storageManager.getSessionId()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun getDynamicPII(): DynamicPII? {
        val dynamicPII = storageManager.getPreference(prefKey(Keys.KEY_DYNAMIC_PII))
        return try {
            // Any parse failure, not only malformed JSON, yields null, the same result as an
            // absent key.
            dynamicPII?.let { moshi(null).adapter<DynamicPII>().fromJson(it) }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getFlushEventCount(): Int {
        val eventsPerSession = storageManager.getPreference(prefKey(Keys.KEY_FLUSH_EVENT_COUNT))
        // The value is stored as text. For example, "25" gives 25, while "abc" or a missing key
        // gives DEFAULT_FLUSH_EVENT_COUNT. The other numeric getters below follow the same
        // pattern.
        return eventsPerSession?.toIntOrNull() ?: Defaults.DEFAULT_FLUSH_EVENT_COUNT
    }

    override suspend fun getFlushIntervalSeconds(): Int {
        val intervalSeconds =
            storageManager.getPreference(prefKey(Keys.KEY_FLUSH_INTERVAL_SECONDS))
        return intervalSeconds?.toIntOrNull() ?: Defaults.DEFAULT_FLUSH_INTERVAL_SECONDS
    }

    override suspend fun setMaxEventsSentDate(timeInMillis: Long): Boolean? {
        return storageManager.setPreference(longPreferencesKey(Keys.KEY_MAX_NO_OF_EVENTS_SENT_START_DATE), timeInMillis)
    }

    override suspend fun getMaxEventsSentDate(): Long {
        // Returns 0 when no start date has been saved yet.
        return storageManager.getPreference(longPreferencesKey(Keys.KEY_MAX_NO_OF_EVENTS_SENT_START_DATE)) ?: 0
    }


    /**
     * Both accessors use runBlocking, so they hold the calling thread until the preference read or
     * write finishes. The getter falls back to the fixed string shown when no id is stored.
     */
    override var traceId: String
        get() = runBlocking {
            storageManager.getPreference(stringPreferencesKey(Keys.KEY_TRACE_ID), "vf-trace-transaction-id")
        }
        set(value) {
            runBlocking { storageManager.setPreference(stringPreferencesKey(Keys.KEY_TRACE_ID), value) }
        }

    override suspend fun getSentEventCount(): Int {
        // This counter uses an int-typed key, while the configured limits use string keys.
        return storageManager.getPreference(intPreferencesKey(Keys.KEY_NO_OF_EVENTS_SENT))
            ?: 0
    }

    /**
     * Reads the current count and then writes the sum in a separate step. For example, a stored 10
     * plus a count of 5 stores 15, and a missing value counts as 0.
     */
    override suspend fun increaseSentEventCount(count: Int): Boolean? {
        return storageManager.setPreference(intPreferencesKey(Keys.KEY_NO_OF_EVENTS_SENT),
            getSentEventCount().plus(
                count
            )
        )
    }

    override suspend fun getMaxEventsPerWeek(): Int {
        val maxEvents = storageManager.getPreference(prefKey(Keys.KEY_MAX_EVENTS_COUNT))
        return maxEvents?.toIntOrNull() ?: Defaults.DEFAULT_MAX_NO_OF_EVENTS
    }

    override suspend fun getMaxEventsInDB(): Int {
        val maxEvents = storageManager.getPreference(prefKey(Keys.KEY_MAX_DB_EVENTS_COUNT))
        return maxEvents?.toIntOrNull() ?: Defaults.DEFAULT_MAX_NO_EVENTS_IN_DB

    }

    override suspend fun getFlushEventChunk(): Int {
        val maxEvents = storageManager.getPreference(prefKey(Keys.KEY_FLUSH_EVENT_CHUNK))
        return maxEvents?.toIntOrNull() ?: Defaults.DEFAULT_FLUSH_EVENT_CHUNK

    }

    override suspend fun getMaximumEventAgeInDays(): Int {
        val maxEvents = storageManager.getPreference(prefKey(Keys.KEY_MAX_EVENT_AGE))
        return maxEvents?.toIntOrNull() ?: Defaults.DEFAULT_MAX_EVENT_AGE
    }

    /**
     * This and the following event methods pass straight through to the database manager and
     * return its result unchanged.
     */
    override suspend fun saveEvent(event: Event): Boolean? {
        return databaseManager.saveEvent(event)
    }

    override suspend fun deleteEvents(events: List<Event>): Boolean? {
        return databaseManager.deleteEvents(events)
    }

    override suspend fun deleteEventsBefore(timestamp: Long): Boolean? {
        return databaseManager.deleteEventsBefore(timestamp)
    }

    override suspend fun deleteOldestEvent(): Boolean? {
        return databaseManager.deleteOldestEvent()
    }

    override suspend fun deleteAllEvents(): Boolean? {
        return databaseManager.deleteAllEvents()
    }

    override suspend fun getEvents(count: Int): List<Event>? {
        return databaseManager.getEvents(count)
    }

    /**
     * Exposes the database's live count flow directly, without reading any preferences.
     */
    override val eventsCount: Flow<Int>
        get() = databaseManager.eventsCount
}
