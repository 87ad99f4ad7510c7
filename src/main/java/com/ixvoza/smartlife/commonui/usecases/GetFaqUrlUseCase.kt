package com.ixvoza.smartlife.commonui.usecases

import android.content.Context
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.translations.LocalisationManager
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

/**
 * Builds the FAQ web URL, optionally scoped to a specific FAQ section.
 *
 * The URL is constructed as:
 * `{faqBaseUrl}/{countryCode}{faqPath}[?single#{faqContext}]`
 *
 * Where:
 * - `faqBaseUrl` is resolved from `settingsRepository#mixedSettings.faqBaseUrl`; when the value cannot be retrieved
 *   or is blank, falls back to `https://` followed by `R.string.web_hostname`.
 * - `countryCode` is derived from [LocalisationManager.getCountryCodeForWebUrl].
 * - `faqPath` is [R.string.faq_path].
 * - When `faqContext` is non-null, `?single#{faqContext}` is appended.
 *
 * All work runs on [DispatcherProvider.io].
 */
class GetFaqUrlUseCase
    @Inject
    constructor(
        private val settingsRepository: SettingsRepositoryV2,
        private val localisationManager: LocalisationManager,
        private val dispatcherProvider: DispatcherProvider,
        context: Context,
    ) {
        // Resolved on first use, so the constructor never reads resources.
        private val fallbackUrl: String by lazy {
            "https://${context.getString(R.string.web_hostname)}"
        }

        private val faqPath: String by lazy {
            context.getString(R.string.faq_path)
        }

        suspend operator fun invoke(faqContext: String? = null): String =
            withContext(dispatcherProvider.io()) {
                val faqBaseUrl =
                    runCatching {
                        // Only the first emission is read. A blank value, an error or a stream
                        // that completes empty all yield fallbackUrl.
                        settingsRepository
                            .getMixedSettings()
                            .awaitFirst()
                            .faqBaseUrl
                            .ifBlank {
                                Logger.d("faqBaseUrl retrieved from settings is empty; using fallback")
                                fallbackUrl
                            }
                    }.getOrElse { throwable ->
                        Logger.e(throwable, "Failed to retrieve settings->faqBaseUrl; using fallback")
                        fallbackUrl
                    }

                // The path is joined to the country code with no separator. For example, code de,
                // path /faq and section billing give {faqBaseUrl}/de/faq?single#billing.
                buildString {
                    append("$faqBaseUrl/${localisationManager.getCountryCodeForWebUrl()}$faqPath")
                    // Only null skips the suffix; an empty string still appends ?single# with
                    // nothing after it. The section text is appended as given, without encoding.
                    faqContext?.let { section ->
                        append("?single#$section")
                    }
                }.also {
                    Logger.d("Built FAQ URL: %s", it)
                }
            }
    }
