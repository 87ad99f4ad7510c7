/*
 * Keeps core state in the shared StorageManager: the API retry policy as JSON with a fallback
 * default, the time of the last settings check, and server settings as one text value per key. The
 * user id and URLs are passed straight through.
 */
package com.ixvoza.lib.seclibng.core.managers

import androidx.datastore.preferences.core.stringPreferencesKey
import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager
import com.ixvoza.lib.seclibng.common.managers.PreferencesConstants
import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.core.interfaces.CoreStorageManager
import com.ixvoza.lib.seclibng.core.model.ApiRetry
import com.ixvoza.lib.seclibng.core.utils.Defaults
import com.ixvoza.lib.seclibng.core.utils.Keys

class CoreStorageManagerImp(private val storageManager: StorageManager) : CoreStorageManager {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun getApiRetry(): ApiRetry {
        val jsonString = storageManager.getPreference(stringPreferencesKey(Keys.KEY_API_RETRY))
        val apiRetry = jsonString?.let {
            // Unreadable JSON yields null instead of throwing, so a bad stored value falls back to
            // the default.
            try {
                moshi(null).adapter<ApiRetry?>().fromJson(it)
            }catch (ex:Exception){
                null
            }
        }
        return apiRetry ?: Defaults.DEFAULT_API_RETRY
    }

    override suspend fun setLastSettingCheckTime(timeInMillis: Long): Boolean {
        return storageManager.setPreference(PreferencesConstants.KEY_START_DATE_FOR_SETTINGS, timeInMillis)
    }

    override suspend fun getLastSettingCheckTime(): Long {
        // Returns 0 when no check time was ever saved.
        return storageManager.getPreference(PreferencesConstants.KEY_START_DATE_FOR_SETTINGS, 0L)
    }

    // Stores each setting as text; returns false if any write failed.
    override suspend fun saveSettings(settings: Map<String, Any?>): Boolean {
        var saved = true
        // Each map key becomes its own preference key. A failed write does not stop the remaining
        // ones, so settings can be partly saved.
        settings.forEach {
            val stored = storageManager.setPreference(
                stringPreferencesKey(it.key),
                settingText(it.value)
            )
            if (!stored) {
                saved = false
            }
        }
        return saved
    }

    /**
     * Text is stored as it is and whole numbers without a fraction ("10", not "10.0"), because the
     * readers parse the stored text directly. Lists and objects are stored as JSON.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun settingText(value: Any?): String = when {
        value is String -> value
        // A number with no fraction, such as 10.0, gives 10.0 % 1.0 == 0.0 and is stored as "10";
        // 2.5 fails the test and is written as the JSON "2.5".
        value is Number && value.toDouble() % 1.0 == 0.0 -> value.toLong().toString()
        else -> moshi(null).adapter<Any?>().toJson(value)
    }

    override fun setUserId(userId: String?): String? {
        return storageManager.setUserId(userId)
    }

    override fun saveUrls(urls: Map<String, String>) {
        storageManager.saveUrls(urls)
    }

    override fun getSettingsUrl(): String? {
        return storageManager.getUrl(Keys.KEY_URL_SETTINGS)
    }
}
