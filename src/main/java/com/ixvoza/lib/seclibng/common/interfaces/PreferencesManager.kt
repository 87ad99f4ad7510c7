/*
 * Declares typed access to stored preferences through Preferences.Key: suspend reads with or
 * without a default, writes and deletes that return a Boolean result, and Flow-based reads for
 * observing a key.
 */
package com.ixvoza.lib.seclibng.common.interfaces

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Interface to set and get a preference we store on the user's device
 */
internal interface PreferencesManager {

    suspend fun <T> getData(key: Preferences.Key<T>): T?

    suspend fun <T> getData(key: Preferences.Key<T>, default: T): T

    suspend fun <T> setData(key: Preferences.Key<T>, value: T): Boolean

    suspend fun <T> getDataOrSet(key: Preferences.Key<T>, value: T): T

    fun <T> getDataFlow(key: Preferences.Key<T>, defaultValue: T): Flow<T>

    fun <T> getDataFlow(key: Preferences.Key<T>): Flow<T?>

    suspend fun deleteKey(key: Preferences.Key<*>): Boolean

}
