/*
 * Reads and replaces the application-wide locales through AppCompatDelegate, reading them as one
 * comma-separated tag string and setting them as a single-locale list.
 */
package com.ixvoza.smartlife.appfoundation.activity

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

class AppLocaleDelegate {
    fun getSelectedLanguage(): String = AppCompatDelegate.getApplicationLocales().toLanguageTags()

    fun setAppLocale(locale: Locale) {
        val updatedAppLocale: LocaleListCompat = LocaleListCompat.create(locale)
        AppCompatDelegate.setApplicationLocales(updatedAppLocale)
    }
}
