@file:JvmName("MasterSettingsKt")

package com.ixvoza.smartlife.data.settings

// Keys look like "<country>-<suffix>"; returns the value of the first key whose country part matches.
fun MasterSettings.getCountrySettingsUrl(countryCode: String): String {
    // Keys without a dash are skipped. The country part is compared ignoring case, so "DE-prod"
    // matches "de".
    val settingsUrl = this
        .configsUrls
        .asSequence()
        .filter { setting -> setting.key.indexOf('-') != INVALID_KEY }
        .filter { setting -> setting.key.split('-')[COUNTRY_INDEX].equals(countryCode, true) }
        .map { setting -> setting.value }
        .firstOrNull()

    // No match yields an empty string, never null.
    return settingsUrl ?: ""
}

private const val INVALID_KEY = -1
private const val COUNTRY_INDEX = 0
