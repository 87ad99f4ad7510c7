/*
 * Keeps the current SettingsStatus in a single-value memory storage injected as a singleton.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class SettingsStatusRepository @Inject constructor(
    private val storage: MemorySingleValueStorage<SettingsStatus>
) {

    fun getStatus(): Flow<SettingsStatus> {
        // Wrapping the storage with StatusMappingFlow turns storage states without data into
        // IN_PROGRESS.
        return StatusMappingFlow(storage.get())
    }

    suspend fun setStatus(status: SettingsStatus) {
        storage.replace(status)
    }
}
