/*
 * Gives access to a TranslationsRepository through a single read-only property.
 */
package com.ixvoza.smartlife.translations

interface ITranslationsRepositoryProvider {
    val translationsRepository: TranslationsRepository
}
