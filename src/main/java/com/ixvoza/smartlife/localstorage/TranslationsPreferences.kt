/*
 * Keeps client translation entries as key/value pairs in the SPref.CLIENT_TRANSLATIONS_CONFIG
 * location. Saving wipes that location first, so storage mirrors only the last Translations passed
 * in, and clientTranslationsStored rebuilds a Translations object from every stored entry.
 */
package com.ixvoza.smartlife.localstorage

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.ui.translations.KeyValue
import com.ixvoza.smartlife.common.ui.translations.Translations
import javax.inject.Inject

class TranslationsPreferences @Inject constructor() {

    fun saveClientTranslations(translations: Translations) {
        // Clearing first drops keys missing from the new list.
        deleteClientTranslations()

        Logger.d("Saving client Translations")
        for (clientTrans: KeyValue in translations.copyTextUrls) {

            //Don't save entries with empty keys
            if (clientTrans.key.isNotEmpty()) {
                sprefInstance().saveValue(clientTrans.key, clientTrans.value)
            }
        }
    }

    fun deleteClientTranslations() {
        Logger.d("Deleting client Translations")
        sprefInstance().removeAll()
    }

    val clientTranslationsStored: Translations
        get() {

            val clientTranslations = Translations()

            //Get stored client translations
            for ((key, value) in sprefInstance().getAll()) {
                // Values are turned to text with toString, whatever type was stored.
                clientTranslations.copyTextUrls.add(KeyValue(key, value.toString()))
            }
            return clientTranslations
        }

    /**
     * Keyed by country translation code; "" when absent.
     */
    fun getTranslationUrlStored(countryTranslationCode: String): String =
            sprefInstance().getKotlinValue(countryTranslationCode, "")!!

    //region SPref instances
    private fun sprefInstance(): SPref = SPref.Builder()
            .location(SPref.CLIENT_TRANSLATIONS_CONFIG)
    //endregion
}
