/*
 * Stores the client configuration in its own SPref location: the default and country master
 * settings URLs, the country copy-text URL, the latest settings errors and a successful-settings
 * count. Each property reads through getConfiguration or SPref and writes straight back, so
 * nothing is cached between calls. Clearing happens at two levels. deleteClientConfiguration wipes
 * everything except the copy-text URL and also clears the client etags, while
 * removeLocalisationData drops only the three URLs.
 */
package com.ixvoza.smartlife.localstorage

import com.ixvoza.smartlife.common.logging.Logger

import javax.inject.Inject

import kotlin.jvm.JvmField

class ClientPreferences @Inject constructor() {

    var defaultMasterSettings: String
        get() = getConfiguration(DEFAULT_URL)
        set(value) {
            // The URL setters trim surrounding whitespace, so "  abc " is stored as "abc". The
            // errors text further down is stored untrimmed.
            sprefInstance().saveValue(DEFAULT_URL, value.trim())
        }

    var countryMasterSettings: String
        get() = getConfiguration(COUNTRY_URL)
        set(value) {
            sprefInstance().saveValue(COUNTRY_URL, value.trim())
        }

    var countryCopyTextUrl: String
        get() = getConfiguration(COUNTRY_COPY_TEXT_URL)
        set(value) {
            sprefInstance().saveValue(COUNTRY_COPY_TEXT_URL, value.trim())
        }

    private var settingsLatestErrors: String
        get() = getConfiguration(SETTINGS_LATEST_ERRORS)
        set(value) {
            sprefInstance().saveValue(SETTINGS_LATEST_ERRORS, value)
        }

    var settingsSuccessfulCount: Int
        get() = settingsSuccessCount
        set(value) {
            settingsSuccessCount = value
        }

    private var settingsSuccessCount: Int
        get() = sprefInstance().getKotlinValue(SETTINGS_SUCCESSFUL_COUNT, 0) ?: 0
        set(value) {
            sprefInstance().saveValue(SETTINGS_SUCCESSFUL_COUNT, value)
        }

    val countryCopyTextUrlStored: String
        get() = countryCopyTextUrl

    var latestSettingsErrors: String
        get() = settingsLatestErrors
        set(errors) {
            settingsLatestErrors = errors
        }

    /**
     * The first element is the default URL and the second is the country URL.
     */
    val masterSettingsUrls: Pair<String, String>
        get() = Pair(defaultMasterSettings, countryMasterSettings)

    fun countryMasterSettings(countryUrl: String) {
        countryMasterSettings = countryUrl
    }

    fun defaultMasterSettings(defaultUrl: String) {
        defaultMasterSettings = defaultUrl
    }

    fun deleteClientConfiguration() {
        // Every key except the copy-text URL is removed, including the errors text and the success
        // count. The client etags are then cleared through a new EtagPreferences.
        sprefInstance().removeAllExcept(COUNTRY_COPY_TEXT_URL)
        EtagPreferences().removeClientConfigEtags()
        Logger.d(TAG, "Client configuration deleted")
    }

    fun getConfiguration(stringToGet: String): String {
        // Asks with an empty default; the !! throws a NullPointerException if SPref still returns
        // null.
        return sprefInstance().getKotlinValue(stringToGet, "")!!
    }

    /**
     * Removes _only_ localisation data related URLs
     */
    fun removeLocalisationData() {
        with(sprefInstance()) {
            remove(DEFAULT_URL)
            remove(COUNTRY_URL)
            remove(COUNTRY_COPY_TEXT_URL)
        }
    }

    fun updateCountryCopyTextUrl(countryCopyTextUrl: String) {
        this.countryCopyTextUrl = countryCopyTextUrl
    }

    private fun sprefInstance() = SPref.Builder().location(SPref.CLIENT_CONFIG)

    companion object {
        @JvmField
        val TAG = DefaultPreferences::class.java
        private const val DEFAULT_URL = "defaultUrl"
        private const val COUNTRY_URL = "countryUrl"
        private const val COUNTRY_COPY_TEXT_URL = "countryCopyTextUrl"
        private const val SETTINGS_LATEST_ERRORS = "settingsErrors"
        private const val SETTINGS_SUCCESSFUL_COUNT = "successfulSettingsCount"
    }

}
