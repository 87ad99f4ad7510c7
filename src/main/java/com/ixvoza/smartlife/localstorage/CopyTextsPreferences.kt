/*
 * Caches client copy texts as key/value pairs in their own SPref location, where each stored key
 * is one copy-text key.
 */
package com.ixvoza.smartlife.localstorage

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.ui.translations.CopyText
import com.ixvoza.smartlife.common.ui.translations.CopyTexts

import javax.inject.Inject

class CopyTextsPreferences @Inject constructor() {

    private fun sprefInstance() = SPref.Builder().location(SPref.CLIENT_COPY_TEXT_CONFIG)

    fun deleteClientCopyTexts() {
        Logger.d("Deleting client CopyTexts")
        sprefInstance().removeAll()
    }

    fun getClientCopyTextsStored(): CopyTexts {
        val copyTexts = CopyTexts()
        val preferencesMap = sprefInstance().getAll()
        // Each value is turned into text with toString, so non-string entries come back in their
        // string form.
        preferencesMap.forEach { spreference ->
            copyTexts.copyTexts.add(
                CopyText(
                    spreference.key,
                    spreference.value.toString()
                )
            )
        }
        return copyTexts
    }

    fun getCopyTextStored(stringToGet: String): String {
        return sprefInstance().getKotlinValue(stringToGet, "")!!
    }

    fun saveClientCopyTexts(countryCopyTexts: CopyTexts) {
        Logger.d("Saving client CopyTexts")
        // Wiping first makes the stored set match the latest CopyTexts exactly. Entries with a
        // null or empty key are skipped, and a repeated key keeps its last value.
        deleteClientCopyTexts()
        countryCopyTexts.copyTexts.forEach { copyText ->
            if (copyText.key.isNullOrEmpty().not()) {
                sprefInstance().saveValue(copyText.key!!, copyText.value)
            }
        }
    }
}
