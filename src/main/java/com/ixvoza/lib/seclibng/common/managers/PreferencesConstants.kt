/*
 * Holds the preferences store name and a long-valued key for a settings start date.
 */
package com.ixvoza.lib.seclibng.common.managers

import androidx.datastore.preferences.core.longPreferencesKey

internal object PreferencesConstants {
    const val SHARED_PREFERENCE_NAME = "config"
    val KEY_START_DATE_FOR_SETTINGS = longPreferencesKey("START_DATE_FOR_SETTINGS")
}
