/*
 * Keeps the country copy texts and the translation index both in preference stores and, for copy
 * texts, in an in-memory CopyTexts cache, and works out which copy-text url applies to the current
 * language. Saving copy texts writes the url to client preferences, writes the texts to copy-text
 * preferences and replaces the cache. Reads check the cache first and fall back to preferences.
 * getCountryCopyTexts reloads the cache from storage. Translation urls come from a passed
 * Translations when a key's country prefix matches, otherwise from stored preferences.
 */
package com.ixvoza.smartlife.translations

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.ui.translations.CopyTexts
import com.ixvoza.smartlife.common.ui.translations.Translations
import com.ixvoza.smartlife.localstorage.ClientPreferences
import com.ixvoza.smartlife.localstorage.CopyTextsPreferences
import com.ixvoza.smartlife.localstorage.TranslationsPreferences
import io.reactivex.Flowable
import javax.inject.Inject

@SuppressWarnings("LargeClass")
class TranslationsRepository @Inject constructor(
    private val copyTextsPreferences: CopyTextsPreferences,
    private val translationsPreferences: TranslationsPreferences,
    private val clientPreferences: ClientPreferences,
    private val localisationManager: LocalisationManager
) {

    companion object {

        /**
         * Compared with indexOf, which returns -1 when the key has no '-'.
         */
        private const val INVALID_KEY: Int = -1

        /**
         * Position of the country segment after splitting a key on '-'.
         */
        private const val COUNTRY_INDEX: Int = 0
    }

    /**
     * Starts empty and is replaced, not merged, by getCountryCopyTexts and both save methods;
     * getCopyText reads it before touching preferences.
     */
    private var copyTexts = CopyTexts()

    fun deleteCountryCopyTexts() {
        copyTextsPreferences.deleteClientCopyTexts()
        // Clearing the cache as well stops getCopyText from serving texts already removed from
        // storage.
        copyTexts.copyTexts.clear()
    }

    fun deleteTranslations() {
        translationsPreferences.deleteClientTranslations()
    }

    fun getCopyText(stringToGet: String): String {
        val copyText = copyTexts.getValue(stringToGet)
        // An empty cached value counts as a miss, so a key cached as "" is looked up again in
        // preferences.
        if (copyText.isNotEmpty()) {
            return copyText
        }
        return copyTextsPreferences.getCopyTextStored(stringToGet)
    }

    fun getCountryCopyTextUrl(): String {
        return clientPreferences.countryCopyTextUrlStored
    }

    fun getCountryCopyTexts(): CopyTexts {
        copyTexts = copyTextsPreferences.getClientCopyTextsStored()
        return copyTexts
    }

    /**
     * Passing translations lets a freshly downloaded index win over the stored url; with null only
     * the stored url is consulted.
     */
    fun getCurrentCountryTranslationUrl(translations: Translations? = null): String {
        return getTranslationUrl(localisationManager.currentLanguageMapping.languageCountryCode, translations)
    }

    fun getTranslations(): Translations {
        return translationsPreferences.clientTranslationsStored
    }

    fun saveCopyTextsInfo(countryCopyTextUrl: String, countryCopyTexts: CopyTexts): Flowable<Either<GenericErrorType, CopyTexts?>> {
        clientPreferences.updateCountryCopyTextUrl(countryCopyTextUrl)
        copyTextsPreferences.saveClientCopyTexts(countryCopyTexts)
        this.copyTexts = countryCopyTexts
        // The writes run at call time, not on subscription; the Flowable only emits the saved
        // texts as a success value.
        return Flowable.just(value(countryCopyTexts))
    }

    fun saveCopyTextsInfoNew(countryCopyTextUrl: String, countryCopyTexts: CopyTexts) {
        clientPreferences.updateCountryCopyTextUrl(countryCopyTextUrl)
        copyTextsPreferences.saveClientCopyTexts(countryCopyTexts)
        this.copyTexts = countryCopyTexts
    }

    fun saveTranslationsInfo(translations: Translations): Flowable<Either<GenericErrorType, Translations?>> {
        translationsPreferences.saveClientTranslations(translations)
        return Flowable.just(value(translations))
    }

    // Keys look like "<country>-<suffix>"; falls back to the stored url when none matches.
    private fun getTranslationUrl(
            countryTranslationCode: String,
            translations: Translations? = null
    ): String {

        translations?.copyTextUrls?.forEach {
            if (it.key.indexOf('-') != INVALID_KEY) {
                val parts = it.key.split('-')
                // For a code "de", a key "DE-ch" matches because the comparison ignores case; the
                // first matching entry in list order wins.
                if (parts.isNotEmpty() && parts[COUNTRY_INDEX].equals(countryTranslationCode, ignoreCase = true)) {
                    return it.value
                }
            }
        }

        // Reached when translations is null or when no key containing '-' has a matching prefix.
        return translationsPreferences.getTranslationUrlStored(countryTranslationCode)
    }
}
