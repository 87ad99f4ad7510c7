/*
 * Wraps a Preferences DataStore behind a typed key API. Every read goes through one shared flow
 * that tolerates I/O errors, is mapped to a single key and drops repeated values, and one-shot
 * reads take its first emission. Writes and deletes all go through one edit helper that reports
 * success as a Boolean instead of throwing.
 */
package com.ixvoza.lib.seclibng.common.managers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.edit
import com.ixvoza.lib.seclibng.common.interfaces.PreferencesManager
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class PreferencesManagerImp(private val dataStore: DataStore<Preferences>) : PreferencesManager {
    // I/O errors while reading fall back to empty preferences; anything else is rethrown
    private val data: Flow<Preferences>
        get() = dataStore.data.catch {
            if (it is IOException)
                emit(emptyPreferences())
            else
                throw it
        }

    /**
     * Because of distinctUntilChanged, collectors see a new emission only when this key's value
     * changes, not on edits to other keys.
     */
    override fun <T> getDataFlow(key: Preferences.Key<T>): Flow<T?> = data.map {
        it[key]
    }.distinctUntilChanged()

    /**
     * The default is applied before deduplication, so an absent key and a stored value equal to
     * the default emit the same thing.
     */
    override fun <T> getDataFlow(key: Preferences.Key<T>, defaultValue: T): Flow<T> = data.map {
        it[key] ?: defaultValue
    }.distinctUntilChanged()

    override suspend fun <T> getDataOrSet(key: Preferences.Key<T>, value: T): T {
        val rv = getData(key)
        if (rv != null)
            return rv
        // The Boolean from setData is not checked, so the given value is returned whether or not
        // the write succeeded.
        setData(key, value)
        return value
    }

    override suspend fun <T> setData(key: Preferences.Key<T>, value: T): Boolean = setData {
        it[key] = value
    }

    /**
     * Takes the current snapshot and gives null when the key is absent.
     */
    override suspend fun <T> getData(key: Preferences.Key<T>): T? = getDataFlow(key).firstOrNull()
    override suspend fun deleteKey(key: Preferences.Key<*>): Boolean = setData {
        it.remove(key)
    }

    override suspend fun <T> getData(key: Preferences.Key<T>, defaultValue: T): T = getDataFlow(key).firstOrNull() ?: defaultValue

    /**
     * Returns true only after edit finishes. Any Exception thrown by the DataStore or by transform
     * gives false.
     */
    suspend fun setData(transform: suspend (MutablePreferences) -> Unit): Boolean = try {
        dataStore.edit {
            transform(it)
        }
        true
    } catch (e: Exception) {
        false
    }
}
