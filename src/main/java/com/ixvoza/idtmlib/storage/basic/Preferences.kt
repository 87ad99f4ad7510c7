package com.ixvoza.idtmlib.storage.basic

import android.content.SharedPreferences

/**
 * Thin wrapper over the library's SharedPreferences. Values are written as given; encryption is
 * DataCrypt's job.
 */
class Preferences(private val sharedPreferences: SharedPreferences) {

    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Removes all given keys in one edit; missing keys are ignored.
     */
    fun remove(vararg keys: String) {
        val editor = sharedPreferences.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    /**
     * Removes every entry. The keystore entries are kept elsewhere and survive this.
     */
    fun clearAllPreferences() {
        sharedPreferences.edit().clear().apply()
    }
}
