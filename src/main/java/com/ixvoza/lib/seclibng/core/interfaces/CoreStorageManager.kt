/*
 * Persistence contract for the user id, URLs, settings, the last settings-check time and retry
 * policy; suspending writes report success as a nullable Boolean.
 */
package com.ixvoza.lib.seclibng.core.interfaces

import com.ixvoza.lib.seclibng.core.model.ApiRetry

internal interface CoreStorageManager {
    fun setUserId(userId: String?): String?
    fun saveUrls(urls: Map<String, String>)
    fun getSettingsUrl(): String?
    suspend fun saveSettings(settings: Map<String, Any?>): Boolean?
    suspend fun getLastSettingCheckTime(): Long
    suspend fun setLastSettingCheckTime(timeInMillis: Long): Boolean?
    suspend fun getApiRetry(): ApiRetry
}
