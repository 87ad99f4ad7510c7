/*
 * Downloads the master translation index, parses it into key/url pairs, then fetches and stores
 * the copy texts for the current language. run chains parseAndSaveMasterTranslations and then
 * getCopyTextsForCountry. If an error reaches the end of the chain, the stored country copy texts
 * are deleted and the error still reaches the subscriber. Stored translations are the fallback
 * when the response is empty or cannot be parsed, or when an EmptyException occurs. All persisted
 * state lives in the repository; this class only orders reads, network calls and saves.
 */
package com.ixvoza.smartlife.translations

import com.ixvoza.smartlife.cache.repositories.mappers.TranslationsMapper
import com.ixvoza.smartlife.common.errors.exceptions.EmptyException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.ui.translations.CopyTexts
import com.ixvoza.smartlife.common.ui.translations.KeyValue
import com.ixvoza.smartlife.common.ui.translations.Translations
import com.ixvoza.smartlife.network.translations.TranslationsService
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject
import org.mapstruct.factory.Mappers

class TranslationsUseCase @Inject constructor(
    private val translationsService: TranslationsService,
    private val translationsRepository: TranslationsRepository
) {

    fun run(): Single<CopyTexts> {
        return translationsService.getTranslations().parseAndSaveMasterTranslations().getCopyTextsForCountry()
            .doOnError {
                // doOnError does not swallow the error, so the subscriber still receives it after
                // this cleanup.
                translationsRepository.deleteCountryCopyTexts()
            }
    }

    private fun dynamicParsingTranslations(contentBody: String): Translations {

        val translations = Translations()

        try {
            val json = JSONObject(contentBody)
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // Values of any JSON type are turned into text, so a number 5 is stored as "5".
                val value = json.get(key).toString()
                translations.copyTextUrls.add(KeyValue(key, value))
            }
        } catch (e: Exception) {
            // Failures are logged and the stored translations are returned in place of the parsed
            // ones.
            Logger.e(TranslationsUseCase::class.java, "There was a parsing unspecifiedError on translations...")
            // Entries added before the failure are discarded with the partly filled object.
            return translationsRepository.getTranslations()
        }

        return translations
    }

    /**
     * Saves the url derived from the same translations that chose the download, so a later run
     * with an unchanged url reuses storage instead of downloading.
     */
    private fun Single<Pair<Translations, CopyTexts>>.saveCopyTexts(): Single<CopyTexts> {
        return map { pair ->
            val translations = pair.first
            val countryCopyTexts = pair.second
            val url = translationsRepository.getCurrentCountryTranslationUrl(translations)
            translationsRepository.saveCopyTextsInfoNew(url, countryCopyTexts)
            countryCopyTexts
        }
    }

    private fun Single<Translations>.getCopyTextsForCountry(): Single<CopyTexts> {
        return flatMap {
            val countryTranslationUrl = translationsRepository.getCurrentCountryTranslationUrl(it)
            val countryCopyTextUrl =  translationsRepository.getCountryCopyTextUrl()

            // Throwing inside flatMap makes the Single fail, which triggers the deletion in run.
            if(countryTranslationUrl.isEmpty())
                throw Exception()

            // Reuse the stored copy texts when the url hasn't changed, otherwise download them
            if(countryTranslationUrl == countryCopyTextUrl)
                // This also refreshes the repository's in-memory cache from storage.
                Single.just(translationsRepository.getCountryCopyTexts())
            else
                translationsService.getCopyTexts(countryTranslationUrl).map { countryCopyTexts ->
                    val copyTextsDTO = Mappers.getMapper(TranslationsMapper::class.java).fromCopyTextsDTO(countryCopyTexts)
                    Pair(it, copyTextsDTO)
                }.saveCopyTexts()
        }
    }

    private fun Single<String>.parseAndSaveMasterTranslations(): Single<Translations> {
        return map { response ->

            val translations =
                if (response.isEmpty())
                    // An empty body reuses the stored translations and saves nothing.
                    translationsRepository.getTranslations()
                else
                    dynamicParsingTranslations(response).apply {
                        // Also runs when parsing failed and returned the stored translations, so
                        // they are written back unchanged; the returned Flowable is ignored
                        // because the write happens on call.
                        translationsRepository.saveTranslationsInfo(this)
                    }

            return@map translations

        }.onErrorReturn {
            // Covers errors from the service and from map alike; only EmptyException recovers, and
            // any other error is re-thrown to the downstream chain.
            when (it) {
                is EmptyException -> translationsRepository.getTranslations()

                else -> throw(it)
            }
        }
    }
}
