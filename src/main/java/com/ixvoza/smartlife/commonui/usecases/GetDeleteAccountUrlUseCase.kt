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
 * Builds the account-deletion web URL.
 *
 * The URL is constructed as:
 * `{webBaseUrl}/{countryCode}{deleteAccountPath}`
 *
 * Where:
 * - `webBaseUrl` is resolved from `settingsRepository#mixedSettings.webBaseUrl`; when the value cannot be retrieved
 *   or is blank, falls back to `https://` followed by `R.string.web_hostname`.
 * - `countryCode` is derived from [LocalisationManager.getCountryCodeForWebUrl].
 * - `deleteAccountPath` is [R.string.delete_account_path].
 *
 * All work runs on [DispatcherProvider.io].
 */
class GetDeleteAccountUrlUseCase
    @Inject
    constructor(
        private val settingsRepository: SettingsRepositoryV2,
        private val localisationManager: LocalisationManager,
        private val dispatcherProvider: DispatcherProvider,
        context: Context,
    ) {
        // Resolved on first use, so the constructor never reads resources. Both the blank path and
        // the failure path return this same value.
        private val fallbackUrl: String by lazy {
            "https://${context.getString(R.string.web_hostname)}"
        }

        private val deleteAccountPath: String by lazy {
            context.getString(R.string.delete_account_path)
        }

        suspend operator fun invoke(): String =
            withContext(dispatcherProvider.io()) {
                val webBaseUrl =
                    runCatching {
                        // awaitFirst reads only the first emission. An error, or a stream that
                        // completes without emitting, throws, and runCatching turns that into
                        // fallbackUrl.
                        settingsRepository
                            .getMixedSettings()
                            .awaitFirst()
                            .webBaseUrl
                            .ifBlank {
                                Logger.d("webBaseUrl retrieved from settings is empty; using fallback")
                                fallbackUrl
                            }
                    }.getOrElse { throwable ->
                        Logger.e(throwable, "Failed to retrieve settings->webBaseUrl; using fallback")
                        fallbackUrl
                    }

                "$webBaseUrl/${localisationManager.getCountryCodeForWebUrl()}$deleteAccountPath".also {
                    Logger.d("Built Delete Account URL: %s", it)
                }
            }
    }
