package com.ixvoza.smartlife.localstorage

/**
 * An interface exposing all stored preferences.
 */
interface PrintablePreferences {
    /**
     * Retrieves all preferences as a map of keys to values.
     *
     * @return A map where keys are preference names and values are the corresponding preference values.
     */
    fun getAllPreferences(): Map<String, *>
}
