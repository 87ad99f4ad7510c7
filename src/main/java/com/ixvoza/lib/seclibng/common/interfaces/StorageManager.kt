package com.ixvoza.lib.seclibng.common.interfaces

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * The interface setup for the final version for the storage manager
 */
interface StorageManager {

    /**
     * Gets the install id of the sdk instance
     */
    suspend fun getInstallId(): String

    /**
     * Stores a unique user ID. Should be primarily used to identify users across different devices.
     *
     * @param userId the userID string we want to store for the user
     * @return the stored version of the userID if valid, null if the provided [userId] is invalid
     */
    fun setUserId(userId: String?): String?

    /**
     * Deletes the preferences associated with the preference key
     *
     * @param key is the [Preferences] we wish to delete
     * @return true if deleted successfully, false if not
     */
    suspend fun <T> deletePreference(key: Preferences.Key<T>): Boolean


    /**
     * Returns the userID associated with the user if [setUserId] method has been used previously by the application.
     *
     * @return the userID string for the user
     */
    fun getUserId(): String

    /**
     * Returns a non-null id, unlike SharedStorageManager.getSessionId, so callers need no null
     * check.
     */
    suspend fun getSessionId(): String

    /**
     * Gets the data from the storage that is located at the provided [key]
     *
     * @param key where the data is located
     * @return the data if it exists or null
     */
    suspend fun <T> getPreference(key: Preferences.Key<T>): T?

    /**
     * Gets the data from the storage that is located at the provided [key].
     *
     * @param key where the data is located
     * @param default the default value for the field if it doesn't exist
     * @return the data if it exists or the default value
     */
    suspend fun <T> getPreference(key: Preferences.Key<T>, default: T): T

    /**
     * Sets the [value] into the storage at the given [key].
     *
     * @param key where to store the data
     * @param value the data to store in the provided [key]
     * @return whether storing of the data was successful
     */
    suspend fun <T> setPreference(key: Preferences.Key<T>, value: T): Boolean

    /**
     * Gets the flow that contains the data from the storage that is located at the provided [key].
     *
     * @param key where the data is located
     * @return the data if it exists or the default value in a flow
     */
    fun <T> getPreferenceFlow(key: Preferences.Key<T>, default: T): Flow<T>

    /**
     * Gets the flow that contains the data from the storage that is located at the provided [key].
     *
     * @param key where the data is located
     * @return the data if it exists in a flow
     */
    fun <T> getPreferenceFlow(key: Preferences.Key<T>): Flow<T?>

    /**
     * Gets the current amount of active sessions.
     *
     * @return the sessions count
     */
    suspend fun getSessionCount(): Int

    /**
     * Gets the current amount of active sessions.
     *
     * @return the sessions count in a flow
     */
    fun getSessionCountFlow(): Flow<Int>

    /**
     * Increments the sessions count.
     *
     * @return whether storing of the data was successful
     */
    suspend fun incrementSessionCount(): Boolean

    /**
     * Timestamp and disable the current session count.
     */
    suspend fun disableSessionsCount()

    /**
     * Save the list of urls we provided for future validation.
     */
    fun saveUrls(links: Map<String, String>)

    /**
     * Gets the saved url stored under the given [key].
     */
    fun getUrl(key: String): String?

}
