package com.ixvoza.smartlife.localstorage

import javax.inject.Inject

private const val LEGACY_COPY_TEXT_API_VALUE = "copyTexts"

class EtagPreferences @Inject constructor() : PrintablePreferences {

    /**
     * A separate store keyed by request URL, rebuilt on each access.
     */
    private val sprefInstance: SPref
        get() = SPref.Builder().location(SPref.ETAG_CONFIG)

    /**
     * Used to get all stored values in the ETAG_SHARED_PREF
     */
    override fun getAllPreferences(): Map<String, *> = sprefInstance.getAll()

    fun setEtag(url: String, etag: String?) {
        sprefInstance.saveValue(url, etag)
    }

    fun getEtag(url: String): String {
        // Empty string when no etag is stored. Throws if the store returns null.
        return sprefInstance.getKotlinValue(url, "")!!
    }

    fun removeAll() = sprefInstance.removeAll()

    /**
     *  Removes the settings and the copy texts url cached etags.
     */
    fun removeClientConfigEtags() {
        with(sprefInstance) {
            // Only the keys "settings" and "copyTexts" are removed; every other etag stays.
            remove("settings")
            remove(LEGACY_COPY_TEXT_API_VALUE) // Remove the copyTexts etag
        }
    }
}
