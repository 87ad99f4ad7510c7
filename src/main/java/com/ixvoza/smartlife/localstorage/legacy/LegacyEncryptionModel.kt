/*
 * Performs a one-time migration of KryptoniCe-encrypted values into the secure SPref location. The
 * migration is guarded by a legacyNeeded flag kept in the default SPref. init builds a
 * KryptoniceModel from the fetcher's legacy key and random string. convertLegacyInfo then reads
 * four values through getLegacyInfo, decrypts each one, deletes nonce and state from the default
 * location, and writes the non-empty results to the secure location. After that, whether or not
 * migration ran, init reads the stored certificate expiry date and runs logout cleanup if it fails
 * to parse as a number.
 */
package com.ixvoza.smartlife.localstorage.legacy

import androidx.core.util.Pair

import com.ixvoza.smartlife.common.ILogoutCleaning
import com.ixvoza.smartlife.common.IValuesFetcher
import com.ixvoza.smartlife.localstorage.SPref
import com.ixvoza.smartlife.localstorage.SecurePreferences

class LegacyEncryptionModel(private val logoutCleaning: ILogoutCleaning) {

    companion object {
        private const val LEGACY_NEEDED = "legacyNeeded"
    }

    private fun convertLegacyInfo(legacyKryptoniCe: KryptoniceModel) {
        val legacyValuesConverted = hashMapOf<String, String>()
        val legacyInfoEncrypted = getLegacyInfo()

        // Decrypting the legacy info.
        legacyInfoEncrypted.forEach {
            // A value that throws on decryption or decrypts to null or empty is dropped. One bad
            // entry therefore does not stop the rest from being converted.
            val decryptedValue = try {
                legacyKryptoniCe.decrypt(it.second)
            } catch (e: Exception) {
                null
            }
            if (decryptedValue.isNullOrEmpty().not()) {
                legacyValuesConverted[it.first] = decryptedValue!!
            }
        }

        // These sprefs were saved in a wrong location, removing them.
        incorrectLocatedLegacyInfo().forEach {
            defaultSPrefInstance().remove(it)
        }

        // If we have any legacy info, saving it in the secure location
        if (legacyValuesConverted.isNotEmpty()) {
            updateLegacyInfo(legacyValuesConverted)
        }
    }

    /**
     * Each call creates a fresh builder with no location set, which is the location the
     * legacyNeeded flag, nonce and state are read from.
     */
    private fun defaultSPrefInstance() = SPref.Builder()
        .build()

    private fun incorrectLocatedLegacyInfo(): List<String> {
        return mutableListOf<String>().apply {
            add("nonce")
            add("state")
        }
    }

    private fun sprefInstance() = SPref.Builder()
        .location(SPref.SECURE)

    private fun updateLegacyInfo(legacyValuesConverted: Map<String, String>) {
        legacyValuesConverted.forEach { (key, value) ->
            if (value.isNullOrEmpty().not()) {
                sprefInstance().saveValue(key, value)
            }
        }
    }

    fun getLegacyInfo(): List<Pair<String, String>> {
        val legacyInfo = mutableListOf<Pair<String, String>>()
        // customerID and customerMSISDN come from the secure location, while nonce and state come
        // from the default instance. A missing value defaults to "", which decrypt turns into
        // null, so it is skipped during conversion.
        val securePref = SPref.Builder().forceFetchValuesOnly().location(SPref.SECURE)
        legacyInfo.apply {

            add(
                Pair("customerID",
                    securePref.getKotlinValue("customerID", "")
                )
            )

            add(
                Pair("customerMSISDN",
                    securePref.getKotlinValue("customerMSISDN", "")
                )
            )

            add(
                Pair(
                    "nonce",
                    defaultSPrefInstance().getKotlinValue("nonce", "")
                )
            )

            add(
                Pair(
                    "state",
                    defaultSPrefInstance().getKotlinValue("state", "")
                )
            )
        }

        return legacyInfo
    }

    /**
    If still needed, gets the legacy values encrypted with KryptoniCe and translates them to the new local storage.
     */
    fun init(valuesFetcher: IValuesFetcher) {
        // The flag defaults to true, so conversion runs on first launch.
        if (defaultSPrefInstance().getKotlinValue(LEGACY_NEEDED, true)!!) {
            // legacyRandom is passed as the builder's randomString. If it is empty, the builder
            // falls back to the string stored under the default key, or creates one.
            val legacyRandomKey = valuesFetcher.legacyRandom
            val legacyKey = valuesFetcher.legacyKey
            convertLegacyInfo(
                legacyKryptoniCe = KryptoniceModel.Builder()
                    .randomKey(legacyKey)
                    .randomString(legacyRandomKey)
                    .build()
            )
            // The flag is cleared only after convertLegacyInfo returns. If conversion throws, the
            // flag stays true and the next init tries again.
            defaultSPrefInstance().saveValue(LEGACY_NEEDED, false)
        }


        // The getter's value is discarded; only a NumberFormatException matters. Any other
        // exception is not caught here.
        try {
            // Log out if the stored certificate expiry date is invalid.
            SecurePreferences().apixCertificateExpiryDate
        } catch (e: NumberFormatException) {
            logoutCleaning.cleanUp()
        }
    }
}
