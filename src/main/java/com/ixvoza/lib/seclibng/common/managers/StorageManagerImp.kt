/*
 * Serves session, install and user data by combining a persistent preferences store with state
 * held in memory. Preference reads and writes go straight to the PreferencesManager, and the
 * session id comes from the shared storage manager. The user id and link URLs live only in this
 * instance. The session count is an int preference where -1 means counting is disabled, so after
 * disableSessionsCount, incrementSessionCount does nothing until the key is written again.
 */
package com.ixvoza.lib.seclibng.common.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.ixvoza.lib.seclibng.common.interfaces.PreferencesManager
import com.ixvoza.lib.seclibng.common.interfaces.SharedStorageManager
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager
import com.ixvoza.lib.seclibng.utilities.hashString
import com.ixvoza.lib.seclibng.utilities.validateUserId

import java.util.UUID

import kotlinx.coroutines.flow.Flow

internal class StorageManagerImp(
    private val sharedStorageManager: SharedStorageManager,
    private val preferencesManager: PreferencesManager
) : StorageManager {

    /**
     * Starts as "NA", but setUserId clears it to null on every call; getUserId maps null back to
     * "NA".
     */
    private var userId: String? = "NA"
    private val installIdKey = "KEY_INSTALL_ID"
    private val sessionCountKey = "KEY_SESSION_COUNT"
    private val linksUrls = mutableMapOf<String, String>()

    override suspend fun <T> deletePreference(key: Preferences.Key<T>): Boolean {
        return preferencesManager.deleteKey(key)
    }

    override suspend fun disableSessionsCount() {
        setPreference(key = intPreferencesKey(sessionCountKey), -1)
    }

    override suspend fun getInstallId(): String {
        // A new random UUID is built on every call, whether or not it ends up as the stored value.
        return preferencesManager.getDataOrSet(
            stringPreferencesKey(installIdKey),
            UUID.randomUUID().toString()
        )
    }

    override suspend fun <T> getPreference(key: Preferences.Key<T>): T? {
        return preferencesManager.getData(key)
    }

    override fun <T> getPreferenceFlow(key: Preferences.Key<T>): Flow<T?> {
        return preferencesManager.getDataFlow(key)
    }

    override suspend fun getSessionCount(): Int {
        // A missing key reads as 0, so the first increment writes 1.
        return getPreference(intPreferencesKey(sessionCountKey), 0)
    }

    override fun getSessionCountFlow(): Flow<Int> {
        return getPreferenceFlow(intPreferencesKey(sessionCountKey), 0)
    }

    override suspend fun getSessionId(): String {
        return sharedStorageManager.getSessionId() ?: "NA"
    }

    override fun getUrl(key: String): String? {
        return linksUrls[key]
    }

    override fun getUserId(): String {
        return userId ?: "NA"
    }

    override suspend fun incrementSessionCount(): Boolean {
        // Example: a stored 4 becomes 5, and an absent key reads 0 and becomes 1. A stored -1
        // returns false without writing.
        val sessionCount = getSessionCount()
        // -1 marks session counting as disabled
        if (sessionCount == -1) {
            return false
        }

        return setPreference(intPreferencesKey(sessionCountKey), sessionCount + 1)
    }

    /**
     * Replaces rather than merges, so keys missing from links are dropped.
     */
    override fun saveUrls(links: Map<String, String>) {
        linksUrls.clear()
        linksUrls.putAll(links)
    }

    override suspend fun <T> setPreference(key: Preferences.Key<T>, value: T): Boolean {
        return preferencesManager.setData(key, value)
    }

    override fun setUserId(
        userId: String?
    ): String? {
        // Cleared first so that a null or invalid id leaves no earlier value behind; in both cases
        // the method returns null.
        this.userId = null
        if (userId == null) return null

        val trimmedUserId = userId.trim()
        if (validateUserId(trimmedUserId)) {
            // Stores the hashString result of the trimmed id, not the id itself, so getUserId
            // never returns the raw input.
            this.userId = trimmedUserId.hashString()
        }
        return this.userId
    }

    override suspend fun <T> getPreference(key: Preferences.Key<T>, defaultValue: T): T {
        return preferencesManager.getData(key, defaultValue)
    }

    override fun <T> getPreferenceFlow(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        return preferencesManager.getDataFlow(key, defaultValue)
    }
}
